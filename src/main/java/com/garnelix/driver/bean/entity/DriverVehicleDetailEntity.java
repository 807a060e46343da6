/*
 * Holds details of one driver's vehicle, repeating most DriverVehicleAddDto fields and adding the
 * record id.
 */
package com.garnelix.driver.bean.entity;

public class DriverVehicleDetailEntity {
    public String vehicleLicense;
    public String vechicleDrivingLicense;
    public String vehicleTypeName;
    public String brand;
    public String compulsoryInsurance;
    public String height;
    public String width;
    public String capacity;
    public String volume;
    public String insurance;
    public String insuranceTime;
    public String compulsoryInsuranceTime;
    public String headUrl;
    public String bodyUrl;
    public String tailUrl;
    public String drivingLicense;
    public String drivingLicenseFront;
    public String drivingLicenseReverse;
    public String vehicleBuyTime;
    public String vehicleLength;
    /**
     * Identifies the vehicle record; the add DTO has no such field.
     */
    public String id;
    public String driverName;
    public String driverMobile;
    /**
     * Named remarks in DriverVehicleAddDto, so copying between the two must map this field by
     * hand.
     */
    public String remark;
    public String brandId;
    public String vehicleTypeId;
}
