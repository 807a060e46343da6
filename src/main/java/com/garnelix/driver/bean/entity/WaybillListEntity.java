/*
 * Holds one waybill as public mutable fields that callers read and write directly, with the
 * loading and unloading addresses kept as lists of AddressListEntity. It is Serializable, so
 * serializing a filled address list also needs AddressListEntity to be serializable. Goods length,
 * volume and weights are doubles, while price stays a String.
 */
package com.garnelix.driver.bean.entity;

import java.io.Serializable;
import java.util.List;

public class WaybillListEntity implements Serializable {
    public String bookingArriveTime;
    public String carrierId;
    public String carrierMobile;
    public String carrierName;
    public String changeCarrier;
    public String code;
    public List<AddressListEntity> deliveryAddressList;     //卸货地址
    public String driverOperateStatus;
    public String driverStatus;
    public String driverStatusDecr;
    public double goodsLength;
    public String goodsName;
    public String goodsPackingName;
    public double goodsVolume;
    public double goodsWeightE;
    public String goodsWeightFlag;
    public double goodsWeightS;
    public double goodsWeightTotal;
    public String id;
    public String loadTime;
    public String price;
    public List<AddressListEntity> receivingAddressList;    //装货地址
    public String status;
    public String vehicleLicense;
}
