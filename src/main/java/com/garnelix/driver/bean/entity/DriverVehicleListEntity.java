/*
 * One row of a driver's vehicle list, with verify status and price.
 */
package com.garnelix.driver.bean.entity;

public class DriverVehicleListEntity {

    public String id;
    public String vehicleLicense;
    public String driverName;
    public String driverMobile;
    public String verifyStatus;
    public String vehicleTypeId;
    public String vehicleTypeName;
    public String vehicleLength;
    public String price;
    /**
     * The only non-string field; false until set.
     */
    public boolean is_select;
}
