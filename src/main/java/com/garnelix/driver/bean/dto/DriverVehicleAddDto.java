/*
 * Holds the details entered for adding a driver's vehicle, from licence and insurance data to
 * photos and the assigned driver, all as public strings, and unlike DriverAuthDto it does not
 * implement Serializable.
 */
package com.garnelix.driver.bean.dto;

public class DriverVehicleAddDto {
    public String vehicleLicense;
    public String vechicleDrivingLicense;
    public String vehicleTypeId;
    public String vehicleTypeName;
    public String brand;
    public String brandId;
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
    public String vehicleBuyTime;//购车时间
    public String vehicleLength;// 车长
    public String driverName;//司机姓名
    public String driverMobile;//手机号
    /**
     * DriverVehicleDetailEntity calls this field remark, so copying between the two classes must
     * map it by hand.
     */
    public String remarks;//备注
}
