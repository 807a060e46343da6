/*
 * Pairs a type string with a value string; both start null.
 */
package com.garnelix.driver.bean;

public class JPushMessageBean {

    public String type;
    public String value;
}
