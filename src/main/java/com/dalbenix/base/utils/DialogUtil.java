/*
 * Factory overloads that assemble a BaseDialog by chaining its setters for title, text or
 * custom-view content, and buttons. Only the initCustomContentDialog overload taking themeResId
 * picks a theme; every other one uses BaseDialog's default style. None of them shows the dialog,
 * so callers still call show() and may chain further setters first.
 */
package com.dalbenix.base.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.dalbenix.base.ui.dialog.BaseDialog;

public class DialogUtil {

    /**
     * No button setter runs, so the bottom bar and both buttons keep the state the layout gives
     * them.
     */
    public static BaseDialog initTipDialog(Context context, String title) {
        return new BaseDialog(context)
                .setTitle(title);
    }

    public static BaseDialog initTipDialog(Context context, String title, String content) {
        return new BaseDialog(context)
                .setTitle(title)
                .setContent(content);
    }

    public static BaseDialog initTipDialog(Context context, String title, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setPositive(okText, okListener);
    }

    public static BaseDialog initTipDialog(Context context, String title, String content, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setContent(content)
                .setPositive(okText, okListener);
    }

    /**
     * setPositive runs last, so an empty okText hides the whole bottom bar, even a negative button
     * that was given text; an empty noText with a non-empty okText hides only the negative button.
     */
    public static BaseDialog initTipDialog(Context context, String title, String noText, DialogInterface.OnClickListener noListener, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setNegative(noText, noListener)
                .setPositive(okText, okListener);
    }

    public static BaseDialog initTipDialog(Context context, String title, String content, String noText, DialogInterface.OnClickListener noListener, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setContent(content)
                .setNegative(noText, noListener)
                .setPositive(okText, okListener);
    }

    /**
     * Icon ids of 0 hide the matching icon.
     */
    public static BaseDialog initTipDialog(Context context, String title, int noLeftResId, String noText, DialogInterface.OnClickListener noListener, int okLeftResId, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setNegative(noLeftResId, noText, noListener)
                .setPositive(okLeftResId, okText, okListener);
    }

    /**
     * With no button setter called, no button click handlers are installed; the dialog closes by
     * cancelling or by a dismiss() call from the content view.
     */
    public static BaseDialog initCustomContentDialog(Context context, View contentView) {
        return new BaseDialog(context)
                .setContent(contentView);
    }

    /**
     * The only factory that passes a theme; the tier sizing from initView still applies.
     */
    public static BaseDialog initCustomContentDialog(Context context, View contentView,int themeResId) {
        return new BaseDialog(context,themeResId)
                .setContent(contentView);
    }

    public static BaseDialog initCustomContentDialog(Context context, String title, View contentView) {
        return new BaseDialog(context)
                .setTitle(title)
                .setContent(contentView);
    }

    /**
     * A null listener makes the single button just dismiss the dialog.
     */
    public static BaseDialog initCustomContentDialog(Context context, String title, View contentView, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setContent(contentView)
                .setPositive(okText, okListener);
    }

    public static BaseDialog initCustomContentDialog(Context context, View contentView, String noText, DialogInterface.OnClickListener noListener, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setContent(contentView)
                .setNegative(noText, noListener)
                .setPositive(okText, okListener);
    }

    public static BaseDialog initCustomContentDialog(Context context, String title, View contentView, String noText, DialogInterface.OnClickListener noListener, String okText, DialogInterface.OnClickListener okListener) {
        return new BaseDialog(context)
                .setTitle(title)
                .setContent(contentView)
                .setNegative(noText, noListener)
                .setPositive(okText, okListener);
    }

}
