package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for MNImageBrowser's click listener: a tap on the image at position, whose url is
 * given; activity is the browser screen.
 */
public interface OnClickListener {
    void onClick(Activity activity, View view, int position, String url);
}
