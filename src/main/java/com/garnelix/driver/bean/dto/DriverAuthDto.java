/*
 * Gathers one driver's identity, driving licence, company and vehicle details as public String
 * fields for a single authentication submission, and implementing Serializable lets a whole
 * instance be written with Java serialization.
 */
package com.garnelix.driver.bean.dto;

import java.io.Serializable;

public class DriverAuthDto implements Serializable {
    public String driverName;
    public String idCard;
    public String idCardFront;
    public String idCardReverse;
    public String address;
    public String faceUrl;
    public String drivingLicense;
    public String drivingLicenseFront;
    public String drivingLicenseReverse;
    /**
     * Dates, dimensions and capacities here are plain strings; nothing in this class parses or
     * checks them, so callers must convert them before comparing or computing.
     */
    public String drivingLicenseTime;
    public String companyName;
    public String businessLicense;
    public String companyAddress;
    public String companyMobile;
    public String vehicleLicense;
    public String vechicleDrivingLicense;
    public String vehicleId;
    public String brand;
    public String brandId;
    public String vehicleTypeId;
    public String vehicleLength;
    public String compulsoryInsurance;
    public String password;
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
    public String cityCode;
    public String countyCode;
    public String pronviceCode;
    public String bakMobile;
    public String mobilePhone;
    public String type;
    /**
     * type and authType are separate strings, and nothing in this class links their values.
     */
    public String authType;
}
