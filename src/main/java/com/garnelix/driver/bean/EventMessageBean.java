/*
 * Wraps one int type value, supplied through the only constructor.
 */
package com.garnelix.driver.bean;

public class EventMessageBean {
    public int type;

    public EventMessageBean(int type) {
        this.type = type;
    }
}
