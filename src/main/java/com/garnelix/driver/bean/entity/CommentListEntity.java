/*
 * One comment on a driver, with its label and order counts.
 */
package com.garnelix.driver.bean.entity;

public class CommentListEntity {

    public String driverId;
    public String driverName;
    public String id;
    public String content;
    public String label;
    public String orderCount;
    public String platformOrderCount;
    public String waybillId;
    /**
     * An int, so it reads 0 until set.
     */
    public int score;

}
