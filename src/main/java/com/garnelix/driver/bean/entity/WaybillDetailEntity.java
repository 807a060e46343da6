/*
 * Holds one waybill's goods, people, prices, statuses, addresses, receipts and journal.
 * getFollowDescr derives followDescr from carryUpFlage, carryDownFlag and the two head counts by
 * the same rule as the booking and order details. The class and its nested journal type are
 * Serializable, and every list field holds Serializable elements, which Java serialization of a
 * whole waybill needs.
 */
package com.garnelix.driver.bean.entity;

import java.io.Serializable;
import java.util.List;

public class WaybillDetailEntity implements Serializable {

    public String mobilePhone;
    public String carrierId;
    public String carryDownFlag;
    public String unloadingTime;
    public String carryDownQuantity;
    public String vehicleLicense;
    public String carryFloor;
    public String goodsName;
    public String feeType;
    public String driverMobile;
    public String goodsLength;
    public String carryUpQuantity;
    public String carryType;
    public String carryUpFlage;
    public String goodsDescr;
    public String goodsPiece;
    public String goodsPackingName;
    public String deliveryId;
    public String goodsWeightTotal;
    public String driverStatus;
    public String driverScore;
    public String loadTime;
    public String cancelReason;
    public String status;
    public String code;
    public String driverOperateStatus;
    public String id;
    public String goodsWeightE;
    public String driverAuthType;
    public String feeUnitName;
    public String goodsRemark;
    public String shipperName;
    public String goodsWeightS;
    public String receiptFlag;
    public String deliveryFlag;
    public String carryFlag;
    public String receiptPrice;
    public String shipperOperateStatus;
    public String goodsVolume;
    public String changeCarrierReason;
    public String carrierMobile;
    public String goodsTypeName;
    /**
     * Set by getFollowDescr each time it runs, so it only matches the flags after that call.
     */
    public String followDescr;
    public String goodsWeightFlag;
    /**
     * Each entry has a transport status, a text and a time; this class neither sorts nor filters
     * them.
     */
    public List<WaybillJournalsBean> waybillJournals;
    public List<AddressListEntity> deliveryAddressList;
    public List<AddressListEntity> receivingAddressList;
    public List<String> receipts;
    public String lastLocation;
    public String price;
    public String stopReason;
    public String driverName;
    public String carrierName;
    public String driverId;
    public String feePrice;
    public String changeCarrier;
    public String createTime;
    public String waybillScore;
    public String score;
    public String orderCount;
    public String platformOrderCount;
    public String shipperId;
    public String orderCode;

    public String process;

    /**
     * With carryUpFlage "1", carryDownFlag "1" and both counts "2", the last branch gives
     * "2人装货,2人卸货".
     */
    public String getFollowDescr() {
        // Calling equals on the constant keeps null flags from throwing; they land in the last
        // branch.
        if ("0".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if ("1".equals(carryUpFlage) && "0".equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if ("0".equals(carryUpFlage) && "1".equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        return followDescr;
    }

    /**
     * Static and Serializable, so instances can sit in the outer Serializable list, and
     * OrderDetailEntity reuses this type for its journal.
     */
    public static class WaybillJournalsBean implements Serializable {
        /**
         * transportStatus : 1
         * describes : 接单成功:货主已接收司机配送，等待装货
         * createTime : 2019-02-19 21:54
         */

        public String transportStatus;
        public String describes;
        public String createTime;
    }
}
