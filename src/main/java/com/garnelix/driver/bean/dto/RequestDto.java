/*
 * One flat set of public string fields, plus two lists, reused across different requests; nothing
 * here ties fields together, so any field a caller leaves unset stays null.
 */
package com.garnelix.driver.bean.dto;

import java.util.List;

public class RequestDto {
    /**
     * Has the same fields as InsuredDto.CarrierListBean but is an unrelated type, so neither can
     * be passed in place of the other.
     */
    public static class CarrierListBean {
        public String price;

        public String vechicleId;
    }

    public String driverId;
    public String id;
    public String code;
    public String vehicleLicense;
    public String mobilePhone;
    public String idCard;
    public List<String> labelList;
    public String carrierName;
    /**
     * Holds several carrier entries, each a vehicle id with a price, whereas InsuredDto carries
     * just one.
     */
    public List<CarrierListBean> carrierList;
    public String carrierMobile;
    public String deliveryBookingId;
    public String waybillId;
    public String password;
    public String openid;
    public String bakMobile;
    public String authType;
    public String pronviceCode;
    public String cityCode;
    public String countyCode;
    public String address;
    public String faceUrl;
    public String idCardFront;
    public String idCardReverse;
    public String waybillAddressId;
    public String type;
    public String operate;
    public String receipt;
    public String describes;
    public String orderId;
    public String addStatus;
    public String reason;
    public String shipperName;
    public String score;
    public String description;
    public String latitude;
    public String longitude;
    public String locationName;
    public String phone;
    public String newMobilePhone;
    public String content;
}
