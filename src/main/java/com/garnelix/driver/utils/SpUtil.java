package com.garnelix.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnelix.driver.bean.entity.LoginEntity;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user's info as JSON in SharedPreferences.
 */
public class SpUtil {

    private static final String PREFS = "user_info";
    private static final String KEY_USER_INFO = "userInfo";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored user info; an empty LoginEntity (all fields null) when nothing is stored, never
     * null.
     */
    public static LoginEntity getUserInfo(Context context) {
        String json = prefs(context).getString(KEY_USER_INFO, null);
        LoginEntity entity = json == null ? null : new Gson().fromJson(json, LoginEntity.class);
        return entity == null ? new LoginEntity() : entity;
    }

    public static void putUserInfo(Context context, LoginEntity entity) {
        prefs(context).edit().putString(KEY_USER_INFO, new Gson().toJson(entity)).apply();
    }
}
