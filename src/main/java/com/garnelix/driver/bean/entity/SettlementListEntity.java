/*
 * Summary row of a settlement that shares most header fields with SettlementDetailEntity but has
 * none of its amount or order-line fields.
 */
package com.garnelix.driver.bean.entity;

public class SettlementListEntity {

    public String deliveryOrderId;
    public String payTime;
    /**
     * Present only here, not in the detail entity.
     */
    public String skipId;
    public String searchValue;
    public String delFlag;
    public String driverId;
    public String updateTime;
    public String voucher;
    public String shipperId;
    public String status;
    public String updateBy;
    public String createTime;
    public String senderName;
    public String id;
    public String remark;
    public String shipperName;
    public String payable;
    public String paid;
    public String code;
    public String driverName;
    public String createBy;
    public String signTime;
}
