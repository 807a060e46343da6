package com.garnelix.driver.bean;

/**
 * Response item of the demo calls in HttpApi (getDemo, getDemoList, postUser, ...).
 */
public class Demo {

    private int id;
    private String name;
}
