/*
 * Summary row for an order in a list: load time, delivery and booking ids, vehicle type, fees,
 * quantities, status fields and address lists.
 */
package com.garnelix.driver.bean.entity;

import java.util.List;

public class OrderListEntity {

    public String loadTime;
    public String shipperId;
    public String deliveryBookingId;
    public String feeUnitName;
    public String deliveryFlag;
    public String deliveryId;
    public String deliveryTimeFlag;
    public String vehicleQuantity;
    public String goodsName;
    public String feePrice;
    public String feeType;
    public String bookingQuantity;
    public String vehicleTypeId;
    public String code;
    /**
     * orderStatus and status are separate strings, and this class does not relate them.
     */
    public String orderStatus;
    public String status;
    public String feeUnitId;
    public String vehicleTypeName;
    public String offerQuantity;
    public List<AddressListEntity> deliveryAddressList;
    public List<AddressListEntity> receivingAddressList;
    public String feeTotalPrice;
    public String newPrice;
    /**
     * Prices are strings, so comparing offerPrice with newPrice needs parsing first.
     */
    public String offerPrice;
    public String bookingCount;
    public String orderId;

}
