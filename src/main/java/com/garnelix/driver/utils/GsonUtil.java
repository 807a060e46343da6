package com.garnelix.driver.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One shared Gson for logging and list parsing.
 */
public class GsonUtil {

    private static GsonUtil instance;
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static synchronized GsonUtil newInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Parses a JSON array into a list of the given element type.
     */
    public <T> List<T> parseString2List(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
