/*
 * Holds one settlement record, with amounts payable and paid, status, shipper and driver, payment
 * times, and order-line fields such as vehicle, goods, quantity and price, and being Serializable
 * lets an instance be written with Java serialization.
 */
package com.garnelix.driver.bean.entity;

import java.io.Serializable;

public class SettlementDetailEntity implements Serializable {

    public String amount;
    public String orderNum;
    public String deliveryOrderId;
    public String payTime;
    public String searchValue;
    public String delFlag;
    public String driverId;
    public String updateTime;
    public String receipt;
    public String voucher;
    public String type;
    public String shipperId;
    public String orderCreateTime;
    public String status;
    public String updateBy;
    public String createTime;
    public String senderName;
    public String id;
    public String remark;
    public String shipperName;
    /**
     * Amounts are strings, so a remaining balance can only be computed after parsing both payable
     * and paid.
     */
    public String payable;
    public String paid;
    public String code;
    public String driverName;
    public String createBy;
    public String signTime;

    public String vehicleTypeName;
    public String vehicleLicense;
    public String price;
    public String goodsName;
    public String num;
    public String abnormalCost;//异常费用
    public String unit;
}
