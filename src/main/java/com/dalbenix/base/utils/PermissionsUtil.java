/*
 * Requests runtime permissions through ActivityCompat and checks the grant results that come back
 * in the activity's result callback.
 */
package com.dalbenix.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class PermissionsUtil {

    // 请求多个权限
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        // A request from a finishing or destroyed activity is dropped without notice, so no result
        // callback follows.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    // 判断是否请求多个权限都取得授权了
    public static boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // Any single denial makes the whole set fail.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        // An empty result is a cancelled request: nothing was granted.
        return grantResults.length > 0;
    }

}
