/*
 * Holds one order's goods, fees, times, driver and addresses, along with its carriers and journal
 * entries. getFollowDescr builds follow text from carryUpFlage, carryDownFlag and the two head
 * counts by the same rule as BookDetailEntity and WaybillDetailEntity. It writes the text into
 * followDescr before returning it.
 */
package com.garnelix.driver.bean.entity;

import java.util.List;

public class OrderDetailEntity {

    public String loadTime;
    public String unloadingTime;
    public String carryDownFlag;
    public String carryDownQuantity;
    public String bookingArriveTime;
    public String orderVehicleTypeName;
    public String insuredPrice;
    public String receiptFlag;
    public String receiptPrice;
    public String feeUnitName;
    public String deliveryFlag;
    public String carryFlag;
    public String driverName;
    public String carryFloor;
    public String goodsName;
    public String feePrice;
    public String feeType;
    public String driverId;
    public String insuredFee;
    public String orderVehicleQuantity;
    public String carryUpQuantity;
    public String goodsLength;
    public String carryType;
    public String carryUpFlage;
    public String goodsDescr;
    public String goodsPiece;
    public String goodsPackingName;
    public String goodsWeightTotal;
    public String deliveryId;
    public String deliveryBookingId;
    public String remark;
    public String insuredFlag;
    public String goodsWeightS;
    public String goodsWeightE;
    public String goodsWeightFlag;
    public String goodsVolume;
    public String goodsRemark;
    public String goodsTypeName;
    public String vehicleTypeName;
    public String vehicleQuantity;
    public String deliveryTimeFlag;
    /**
     * Replaced on each getFollowDescr call; use the getter, not the field, to get text that
     * matches the flags.
     */
    public String followDescr;
    public String signTime;
    public String status;
    public String code;
    public String id;
    public String createTime;
    /**
     * Order-level fee values, kept apart from feePrice.
     */
    public String orderFeePrice;
    public String orderFeeTotalPrice;
    public List<AddressListEntity> receivingAddressList;
    public List<AddressListEntity> deliveryAddressList;
    public List<CarrierListEntity> carrierList;
    /**
     * Reuses the waybill journal entry type, so journal entries from orders and waybills share one
     * type.
     */
    public List<WaybillDetailEntity.WaybillJournalsBean> orderJournals;
    public List<String> goodsImgList;

    /**
     * Example: carryUpFlage "0", carryDownFlag "1" and carryDownQuantity "4" give "4人卸货" (four
     * people unloading).
     */
    public String getFollowDescr() {
        if ("0".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if ("1".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if ("0".equals(carryUpFlage) && "1".equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            // Covers both flags "1", null flags and any other values; quantities "1" and "2" give
            // "1人装货,2人卸货".
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        return followDescr;
    }

}
