/*
 * Plain Serializable holder for one place's address parts, contact name and phone, and its
 * coordinates as doubles.
 */
package com.garnelix.driver.bean.view;

import java.io.Serializable;

public class LoadingPlaceBean implements Serializable {

    public String address, cityName, contacts, phone, countyName, inputAddress, ProvinceName;
    public double longitude, latitude;
}
