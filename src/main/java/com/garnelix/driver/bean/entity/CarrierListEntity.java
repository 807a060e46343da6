/*
 * One carrier row (driver, plate, price and type); OrderDetailEntity keeps a list of these.
 */
package com.garnelix.driver.bean.entity;

public class CarrierListEntity {
    public String driverMobile;
    public String price;
    public String vehicleLicense;
    public String driverName;
    public String type;
}
