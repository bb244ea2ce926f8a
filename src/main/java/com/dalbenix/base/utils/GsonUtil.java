/*
 * Converts JSON to and from objects through one shared Gson with default settings. listToJson
 * serializes a list exactly as objectToJson would.
 */
package com.dalbenix.base.utils;

import com.google.gson.Gson;

import java.util.List;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T jsonToObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> String listToJson(List<T> list) {
        return GSON.toJson(list);
    }
}
