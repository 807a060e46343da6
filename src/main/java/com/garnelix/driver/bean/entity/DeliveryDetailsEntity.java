package com.garnelix.driver.bean.entity;

import java.util.List;

/**
 * Same escort fields and getFollowDescr logic as BookDetailEntity. Change both together.
 */
public class DeliveryDetailsEntity {
    public String loadTime;// 装货时间
    public String bookingQuantity;// 派车数量
    public String visitQuantity;// 到访数量
    public String vehicleTypeId;// ID
    public String id;// ID
    public String deliveryFlag;// 是否直卸 0不是 1是
    public String receiptFlag;// 是否签单 0否 1是
    public String carryDownQuantity;// 卸货跟车人数
    public String insuredFee;
    public String code;// 编号
    public String goodsName;// 货物名称
    public String unloadingTime;// 卸货时间
    public String vehicleTypeName;// 车型
    public String carryUpFlage;// 是否装货跟车
    public String vehicleQuantity;// 车辆数量
    public String createTime;// 创建时间
    public String carryType;// 装卸货类型 1人工 2机械 3车自卸
    public String carryFloor;// 装卸楼层
    public String carryFlag;// 是否生成装货 卸货账单 0否 1是
    public String goodsPackingName;// 包装方式
    public String remark;// 备注
    public String goodsTypeName;// 物品种类
    public String carryDownFlag;// 是否卸货跟车 0否 1是
    public String deliveryTimeFlag;// 是否有交货时间 0否 1是
    public String carryUpQuantity;// 装货跟车人数
    public String feeType;// 其他费用类型 1区间价 2一口价
    public String feeTotalPrice;// 其他费用总金额
    public String feePrice;// 其他费用金额
    public String shipperId;// 发货人ID
    public String goodsWeightFlag;//货物重量类型
    public String goodsWeightS;//货物重量最小值
    public String goodsWeightE;//货物重量最大值
    public String goodsWeightTotal;//货物重量固定值
    public String goodsLength;// 货物长
    public String goodsVolume;// 货物体积
    public String goodsPiece;// 货物件数
    public String goodsRemark;
    public String insuredFlag;// 是否投保
    public String insuredPrice;// 保费
    public String receiptPrice;// 回执费
    public String feeUnitName;// 其他费用单位名称
    public String goodsDescr;// 物品描述
    public String feeUnitId;// 其他费用单位id
    public String goodsPackingId;// 包装方式id
    public String goodsTypeId;// 物品种类id

    /**
     * Driver's own vehicle type. It is separate from vehicleTypeId/vehicleTypeName above.
     */
    public String driverVehicleTypeName;
    public String driverVehicleTypeId;
    public List<AddressListEntity> receivingAddressList;
    public List<AddressListEntity> deliveryAddressList;
    /**
     * 图片列表
     */
    public List<String> goodsImgList;
    /**
     * Carriers attached to this delivery. Empty or null when none are present.
     */
    public List<CarrierListEntity> carrierList;
    public String shipperMobile;//发货人手机号

    /**
     * Recomputes and overwrites followDescr on every call. Up "0" and down "1" with count "3"
     * gives "3人卸货".
     */
    public String getFollowDescr() {
        if ("0".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if ("1".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if ("0".equals(carryUpFlage) && "1".equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            // Reached by "1"/"1" and by any null or unknown flag. A null count shows as "null".
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        return followDescr;
    }

    /**
     * Declared after its getter. Java allows this, and the getter still writes this field.
     */
    public String followDescr;

}
