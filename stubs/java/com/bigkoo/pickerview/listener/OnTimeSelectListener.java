package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener: receives the chosen date and time; v is
 * the view the picker was shown for, null when it was shown without one.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
