/*
 * Opens WebActivity with the user agreement and privacy policy page, passing its title and address
 * in the "title" and "url" extras.
 */
package com.belbelio.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SkipUtils {
    public static void goToProtocol(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议和隐私政策");
        bundle.putString("url", "http://help.example/user/app/bangzhu_detail?id=1");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
