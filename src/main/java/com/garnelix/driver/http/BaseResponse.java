/*
 * Server reply envelope: numeric code, message text and a typed payload.
 */
package com.garnelix.driver.http;

public class BaseResponse<T>{
    public int code;
    public String msg;
    public T data;
}
