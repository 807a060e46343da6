/*
 * Holds a booking's goods, fees, loading and unloading details and its address lists.
 * getFollowDescr turns the two carry flags and the two head counts into a short text. It stores
 * that text in followDescr, so the field only reflects the flags after the getter has run.
 */
package com.garnelix.driver.bean.entity;

import java.util.List;

public class BookDetailEntity {

    public String loadTime;
    public String bookingQuantity;
    public String code;
    public String bookingPrice;
    public String unloadingTime;
    public String carryDownFlag;
    public String arriveTime;
    public String deliveryBookingId;
    public String bookingVehicleTypeName;
    public String bookingVehicleTypeId;
    public String carryDownQuantity;
    public String feeTotalPrice;
    public String insuredPrice;
    public String receiptFlag;
    public String receiptPrice;
    public String feeUnitName;
    public String deliveryFlag;
    public String carryFlag;
    public String deliveryId;
    public String vehicleQuantity;
    public String carryFloor;
    public String goodsName;
    public String feePrice;
    public String feeType;
    public String vehicleTypeId;
    public String insuredFee;
    public String carryUpQuantity;
    public String goodsLength;
    public String carryType;
    public String carryUpFlage;
    public String shipperId;
    public String goodsDescr;
    public String goodsPiece;
    public String goodsPackingName;
    public String goodsPackingId;
    public String goodsWeightTotal;
    public String remark;
    public String goodsTypeId;
    public String goodsVolume;
    public String feeUnitId;
    public String goodsWeightFlag;
    public String deliveryTimeFlag;
    public String goodsWeightS;
    public String insuredFlag;
    public String goodsWeightE;
    public String reserve_remark;
    public String goodsRemark;
    public String goodsTypeName;
    public String vehicleTypeName;
    /**
     * Overwritten on each getFollowDescr call, so any value set earlier is replaced.
     */
    public String followDescr;
    public List<AddressListEntity> deliveryAddressList;
    public List<AddressListEntity> receivingAddressList;
    public List<String> goodsImgList;

    /**
     * For example, carryUpFlage "1", carryDownFlag "0" and carryUpQuantity "2" give "2人装货" (two
     * people loading).
     */
    public String getFollowDescr() {
        // Flags are compared with the constant first, so null flags never throw; a null flag
        // matches none of the first three checks and falls to the last branch.
        if ("0".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if ("1".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if ("0".equals(carryUpFlage) && "1".equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            // Reached when both flags are "1" or for any other mix; quantities "2" and "3" yield
            // "2人装货,3人卸货", and a null count shows up as "null".
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        return followDescr;
    }
}
