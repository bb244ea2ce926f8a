package com.bigkoo.convenientbanner.utils;

import android.content.Context;

/**
 * Stand-in for ConvenientBanner's ScreenUtil: dp to pixels and the screen's width, from the
 * context's display metrics.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
