/*
 * Pairs a carrier's name and id with an addStatus string.
 */
package com.garnelix.driver.bean.entity;

public class CarrierDriverListEntity {
    public String carrierName;
    public String id;
    public String addStatus;
}
