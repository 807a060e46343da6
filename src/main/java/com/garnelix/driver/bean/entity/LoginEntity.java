/*
 * Holds a driver's profile as strings, covering the access token, vehicle and licence data,
 * company data, status fields and settlement figures, and being Serializable lets the whole
 * profile be written with Java serialization.
 */
package com.garnelix.driver.bean.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable {

    public String grade;
    public String openid;
    public String mobilePhone;
    /**
     * Both the token and expiresIn are strings, so any expiry check must parse expiresIn first.
     */
    public String accessToken;
    public String companyAddress;
    public String expiresIn;
    public String headUrl;
    public String drivingLicense;
    public String idCard;
    public String height;
    public String myRead;
    public String companyMobile;
    public String insurance;
    public String vehicleTypeId;
    public String width;
    public String idCardFront;
    public String status;
    public String capacity;
    public String bindState;
    public String authType;
    public String bodyUrl;
    public String belongCarrier;
    public String volume;
    public String vehicleRead;
    public String carrierRead;
    public String birthday;
    public String vechicleDrivingLicense;
    public String brand;
    public String verifyStatus;
    public String brandId;
    public String tailUrl;
    public String driverName;
    public String sex;
    public String countyCode;
    public String url;
    public String vehicleId;
    public String businessLicense;
    /**
     * Money and count fields here are strings; add or compare them only after parsing.
     */
    public String settlementOfToday;
    /**
     * Kept as a plain string with the rest of the profile, so it is included whenever this object
     * is serialized.
     */
    public String password;
    public String idCardReverse;
    public String insuranceTime;
    public String drivingLicenseFront;
    public String vehicleLicense;
    public String pronviceName;
    /**
     * The profile carries both the code and the name for province, city and county, while
     * DriverAuthDto sends only the codes.
     */
    public String pronviceCode;
    public String drivingLicenseReverse;
    public String cityCode;
    public String drivingLicenseTime;
    public String orderQuantity;
    public String unSettlement;
    public String address;
    public String type;
    public String vehicleTypeName;
    public String faceUrl;
    public String cityName;
    public String bakMobile;
    public String verifyRemark;
    public String companyName;
    public String compulsoryInsurance;
    public String countyName;
    public String vehicleLength;
    public String settlementOfMonth;
    public String compulsoryInsuranceTime;
}
