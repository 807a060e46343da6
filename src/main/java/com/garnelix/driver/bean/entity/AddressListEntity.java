/*
 * Describes one address with its contact, region codes and names, and coordinates; the detail and
 * list entities keep it in separate delivery and receiving lists, and being Serializable lets it
 * sit inside the Serializable WaybillDetailEntity.
 */
package com.garnelix.driver.bean.entity;

import java.io.Serializable;

public class AddressListEntity implements Serializable {

    public String contactName;
    public String contactMobile;
    public String address;
    public String cityCode;
    public String provinceCode;
    public String countyCode;
    public String status;
    public String id;
    public String addressFlag;
    public String receiveTimeName;
    public String cityName;
    public String countyName;
    public String latitude;
    public String longitude;
    public String inputAddress;
}
