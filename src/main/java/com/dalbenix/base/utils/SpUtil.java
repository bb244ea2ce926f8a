/*
 * A thin wrapper over a private SharedPreferences file of the application. Each get call builds a
 * new wrapper over the named file.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbenix.base.ui.base.BaseApplication;

/**
 * A named SharedPreferences file of the application: SpUtil.get(name).putString(key, value).
 */
public class SpUtil {
    private final SharedPreferences sharedPreferences;

    private SpUtil(String name) {
        sharedPreferences = BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtil get(String name) {
        return new SpUtil(name);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but a getString right after already sees the new
        // value from memory.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }
}
