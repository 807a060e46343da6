/*
 * Daily counts keyed by a date string, as the sample shows.
 */
package com.garnelix.driver.bean.entity;

public class OperationEntity {

    /**
     * date : 2019-02-19
     * orderTotal : 5
     * deliveryTotal : 6
     * wayBillTotal : 4
     */

    public String date;
    public String orderTotal;
    public String deliveryTotal;
    public String wayBillTotal;
    /**
     * Not in the sample above; it stays null until set.
     */
    public String inTotal;
    public String outTotal;
}
