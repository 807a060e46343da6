/*
 * Summary row for one delivery in a list, with load time, vehicle type and quantities, goods name,
 * fee fields and the two address lists, but with no follow text or carrier list, unlike
 * DeliveryDetailsEntity.
 */
package com.garnelix.driver.bean.entity;

import java.util.List;

public class DeliveryListEntity {

    public String loadTime;
    public String newPrice;
    public String bookingQuantity;
    public String visitQuantity;
    public String id;
    public String deliveryFlag;
    public String vehicleQuantity;
    public String vehicleTypeName;
    public String vehicleTypeId;
    public String goodsName;
    public String code;
    public String feePrice;
    public String feeTotalPrice;
    public String feeUnitId;
    public String feeUnitName;
    public String feeType;
    public String deliveryTimeFlag;
    public String shipperId;
    public String createTime;
    public List<AddressListEntity> receivingAddressList;
    public List<AddressListEntity> deliveryAddressList;
}
