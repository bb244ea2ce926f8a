/*
 * Opens the system Settings screen through an implicit Settings.ACTION_SETTINGS intent started
 * from the given context.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class SkipUtil {

    public static void goToSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

}
