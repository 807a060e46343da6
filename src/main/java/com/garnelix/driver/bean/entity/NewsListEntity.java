package com.garnelix.driver.bean.entity;

/**
 * Mixed types: readFlag is an int defaulting to 0 when unset, while readTime is a String.
 */
public class NewsListEntity {

    /**
     * id : 8
     * title : 你好
     * intro : 介绍
     * content : 鞠躬尽瘁
     * type : 3
     * createTime : 2017-02-10 10:10
     */

    public String id;
    public String title;
    public String intro;
    public String content;
    public String type;
    public String createTime;
    /**
     * 0 is both the default and a possible value, so unset cannot be told apart from 0.
     */
    public int readFlag;
    public String readTime;
}
