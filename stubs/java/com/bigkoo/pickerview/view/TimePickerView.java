package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: shows Android's date picker, then its time
 * picker when the type asks for hours or minutes, starting at now, and hands the chosen Date to
 * the listener. Fields the type leaves out (and always seconds) are 0.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private String title;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            if (!type[3] && !type[4]) {
                listener.onTimeSelect(chosen.getTime(), null);
                return;
            }
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view1, hourOfDay, minute) -> {
                chosen.set(Calendar.HOUR_OF_DAY, type[3] ? hourOfDay : 0);
                chosen.set(Calendar.MINUTE, type[4] ? minute : 0);
                listener.onTimeSelect(chosen.getTime(), null);
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
            timePickerDialog.setTitle(title);
            timePickerDialog.show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(title);
        datePickerDialog.show();
    }
}
