/*
 * Groups lookup lists: six use the id/code/name shape of DeliveryInfoBean, telDic holds bare
 * strings, and the two vehicle lists use VehicleTypeDicBean.
 */
package com.garnelix.driver.bean.entity;

import java.util.List;

public class DeliveryInfoEntity {
    public List<DeliveryInfoBean> packingModeDic;
    public List<DeliveryInfoBean> feeUnitDic;
    public List<String> telDic;
    public List<DeliveryInfoBean> vehicleFollowingDic;
    public List<DeliveryInfoBean> deliveryInsureDic;
    public List<DeliveryInfoBean> areaDic;
    public List<DeliveryInfoBean> goodsTypeDic;
    public List<VehicleTypeDicBean> vehicleTypeDic;
    /**
     * Brand entries reuse the vehicle-type class rather than a type of their own.
     */
    public List<VehicleTypeDicBean> vehicleBrandDic;

    public static class DeliveryInfoBean {
        public String code;
        public String addition1;
        public String name;
        public String id;
    }

    /**
     * Size, capacity and ordering fields are all strings, so sorting by sequence needs numeric
     * parsing first.
     */
    public static class VehicleTypeDicBean {
        public String length;
        public String height;
        public String imgUrl;
        public String volume;
        public String capacity;
        public String sequence;
        public String topFlag;
        public String id;
        public String name;
        public String width;
    }
}
