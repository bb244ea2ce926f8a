/*
 * Formats a date with a new SimpleDateFormat in the default locale and time zone, falling back to
 * "yyyy-MM-dd HH:mm" when the pattern is null or empty.
 */
package com.dalbenix.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

}
