/*
 * A tab's name with two int codes, both zero until set.
 */
package com.garnelix.driver.bean.entity;

public class TabEntity {
    public String name;
    public int code;
    public int type;
}
