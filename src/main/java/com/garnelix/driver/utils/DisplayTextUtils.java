/*
 * Fills a TextView from strings that may be empty, showing DefaultText for empty input and joining
 * province and city so that a repeated name appears only once. Every method writes directly to the
 * view, so calls belong on the UI thread.
 */
package com.garnelix.driver.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;

public class DisplayTextUtils {

    /**
     * Shown whenever the input is null or empty, since TextUtils.isEmpty treats both cases the
     * same.
     */
    private static final String DefaultText = "";

    public static void displayText(String text, TextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(DefaultText);
        } else {
            textView.setText(text);
        }
    }

    /**
     * The color is applied only when text is present, so an empty value keeps whatever color the
     * view already had.
     */
    public static void displayText(String text, TextView textView, int colorId) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(DefaultText);
        } else {
            textView.setTextColor(ColorUtils.getColor(colorId));
            textView.setText(text);
        }
    }

    /**
     * Province A with city B gives "A · B"; if both are A, only "A" is shown.
     */
    public static void displayProvinceAndCity(String province, String city, TextView textView) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            textView.setText(DefaultText);
        } else if (TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            textView.setText(city);
        } else if (!TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            textView.setText(province);
        } else if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            if (province.equals(city)) {
                textView.setText(province);
            } else {
                textView.setText(province + " · " + city);
            }
        }
    }

    /**
     * Unlike displayProvinceAndCity, no separator is used: province A, city B and address R give
     * "ABR", and address is appended unchanged in every branch.
     */
    public static void displayAddress(String province, String city, String address, TextView textView) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            textView.setText(DefaultText + address);
        } else if (TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            textView.setText(city + address);
        } else if (!TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            textView.setText(province + address);
        } else if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            if (province.equals(city)) {
                textView.setText(province + address);
            } else {
                textView.setText(province + city + address);
            }
        }
    }

}
