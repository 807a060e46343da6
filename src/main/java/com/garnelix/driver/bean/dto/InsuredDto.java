/*
 * Bundles a booking's price, quantity, vehicle type and arrival time with one carrier entry.
 */
package com.garnelix.driver.bean.dto;

public class InsuredDto {

    public String deliveryBookingId;
    public String deliveryId;
    public String orderId;
    public String bookingPrice;
    public String bookingQuantity;
    public String vehicleTypeId;
    public String vehicleTypeName;
    public String arriveTime;
    public String remark;
    /**
     * A single nested object, not a collection; its CarrierListBean is a separate type from
     * RequestDto's.
     */
    public CarrierListBean carrierList;

    public static class CarrierListBean {
        public String vechicleId;
        public String price;
    }
}
