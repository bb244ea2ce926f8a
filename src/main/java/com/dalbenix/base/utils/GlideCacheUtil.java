package com.dalbenix.base.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Empties Glide's memory cache at once and its disk cache on a background thread, as Glide
     * requires.
     */
    public void clearImageAllCache(Context context) {
        Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }
}
