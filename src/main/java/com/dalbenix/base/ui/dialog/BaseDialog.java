/*
 * Builds a general-purpose dialog from one inflated layout that holds a title, a content area
 * taking either text or a custom view, and up to two buttons in a bottom bar. Each constructor
 * inflates and binds the views and picks a width and a height cap from the app's smallest screen
 * width, so any setter can run right after construction. Setters return this for chaining and hide
 * their part on empty or null input. The width is applied at once, while the height cap is only
 * enforced after show() through a layout listener. A button click calls the given listener or,
 * without one, dismisses the dialog.
 */
package com.dalbenix.base.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.dalbenix.base.R;
import com.dalbenix.base.ui.base.BaseApplication;

public class BaseDialog extends Dialog {

    private LinearLayout llDialogRoot;
    private TextView tvDialogTitle;
    private RelativeLayout rlDialogContent;
    private TextView tvDialogContent;
    private LinearLayout llDialogContent;
    private LinearLayout llDialogBottom;
    private View viewButtonLine;
    private LinearLayout llNegative;
    private ImageView ivNegative;
    private TextView tvNegative;
    private LinearLayout llPositive;
    private ImageView ivPositive;
    private TextView tvPositive;

    /**
     * Height cap in pixels, picked by screen tier in initView or replaced by setDialogMaxHeight;
     * the listener added in show() reads it at every layout, so later changes still take effect.
     */
    private int maxHeight;

    public BaseDialog(Context context) {
        // Uses the library's dialog style; like the two-argument form it ends in initView, so
        // every view field is bound before any setter runs.
        this(context, R.style.LoadingDialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    @SuppressLint("InflateParams")
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_base_dialog, null);
        llDialogRoot = rootView.findViewById(R.id.ll_dialog_root);
        tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
        rlDialogContent = rootView.findViewById(R.id.rl_dialog_content);
        tvDialogContent = rootView.findViewById(R.id.tv_dialog_content);
        llDialogContent = rootView.findViewById(R.id.ll_dialog_content);
        llDialogBottom = rootView.findViewById(R.id.ll_dialog_bottom);
        viewButtonLine = rootView.findViewById(R.id.view_button_line);
        llNegative = rootView.findViewById(R.id.ll_negative);
        ivNegative = rootView.findViewById(R.id.iv_negative);
        tvNegative = rootView.findViewById(R.id.tv_negative);
        llPositive = rootView.findViewById(R.id.ll_positive);
        ivPositive = rootView.findViewById(R.id.iv_positive);
        tvPositive = rootView.findViewById(R.id.tv_positive);
        // Must come before the sizing below: a view inflated with a null parent has no layout
        // params until the window attaches it, so getLayoutParams() would return null if
        // ll_dialog_root is that root.
        setContentView(rootView);

        // Width tiers by smallest screen width: 600 or more gives 570 dp, at least 540 gives 427.5
        // dp, at least 480 gives 370.5 dp, anything smaller 285 dp; for example a reading of 560
        // takes the 427.5 dp branch.
        if(BaseApplication.getInstance().getSmallestScreenWidth() >= 600){
            llDialogRoot.getLayoutParams().width = ScreenUtil.dip2px(context, 570);
        }else if(BaseApplication.getInstance().getSmallestScreenWidth() >= 540){
            llDialogRoot.getLayoutParams().width = ScreenUtil.dip2px(context, 427.5f);
        }else if(BaseApplication.getInstance().getSmallestScreenWidth() >= 480){
            llDialogRoot.getLayoutParams().width = ScreenUtil.dip2px(context, 370.5f);
        }else{
            llDialogRoot.getLayoutParams().width = ScreenUtil.dip2px(context, 285);
        }

        // Height caps use the same tiers, each 28/19 of that tier's width (570 dp gives 840 dp,
        // 285 dp gives 420 dp), so the cap keeps one width-to-height ratio on every tier.
        if(BaseApplication.getInstance().getSmallestScreenWidth() >= 600){
            maxHeight = ScreenUtil.dip2px(context, 840);
        }else if(BaseApplication.getInstance().getSmallestScreenWidth() >= 540){
            maxHeight = ScreenUtil.dip2px(context, 630);
        }else if(BaseApplication.getInstance().getSmallestScreenWidth() >= 480){
            maxHeight = ScreenUtil.dip2px(context, 546);
        }else{
            maxHeight = ScreenUtil.dip2px(context, 420);
        }
    }

    /**
     * Takes pixels or a LayoutParams constant such as MATCH_PARENT, and replaces the tier width
     * chosen in initView.
     */
    public BaseDialog setDialogWidth(int dialogWidth){
        llDialogRoot.getLayoutParams().width = dialogWidth;
        return this;
    }

    /**
     * Pixels; has an effect only once show() has installed its layout listener.
     */
    public BaseDialog setDialogMaxHeight(int maxHeight){
        this.maxHeight = maxHeight;
        return this;
    }

    public BaseDialog setDialogBackgroundResource(@DrawableRes int resid){
        llDialogRoot.setBackgroundResource(resid);
        return this;
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence): an argument whose static type
     * is not String goes to the window title instead of tvDialogTitle. Null or empty text hides
     * the title row.
     */
    public BaseDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setVisibility(View.VISIBLE);
            tvDialogTitle.setText(title);
        }
        return this;
    }

    /**
     * Text and custom view share rlDialogContent, so an empty string here also hides a view set
     * earlier, while non-empty text leaves such a view showing beside it.
     */
    public BaseDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            rlDialogContent.setVisibility(View.GONE);
            tvDialogContent.setVisibility(View.GONE);
        } else {
            rlDialogContent.setVisibility(View.VISIBLE);
            tvDialogContent.setVisibility(View.VISIBLE);
            tvDialogContent.setText(content);
        }
        return this;
    }

    /**
     * removeAllViews keeps at most one custom view; the view must not already have a parent, or
     * addView throws IllegalStateException. A bare null literal is ambiguous with the String
     * overload and needs a cast.
     */
    public BaseDialog setContent(View view) {
        if (view == null) {
            rlDialogContent.setVisibility(View.GONE);
            llDialogContent.setVisibility(View.GONE);
        } else {
            rlDialogContent.setVisibility(View.VISIBLE);
            llDialogContent.setVisibility(View.VISIBLE);
            llDialogContent.removeAllViews();
            llDialogContent.addView(view);
        }
        return this;
    }

    public BaseDialog setContentPadding(int left, int top, int right, int bottom){
        rlDialogContent.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * With 0 the button gets weight 1 and, after the unconditional assignment below, width 0, so
     * it takes its share of the row's free space; any other value is a fixed pixel width and keeps
     * whatever weight was set before.
     */
    public BaseDialog setPositiveWidth(int positiveWidth){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPositive.getLayoutParams();
        if(positiveWidth == 0){
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 1;
        }
        layoutParams.width = positiveWidth;
        return this;
    }

    /**
     * Disables the whole button container, so its click listener does not fire while false.
     */
    public BaseDialog setPositiveEnable(boolean isPositiveEnable){
        llPositive.setEnabled(isPositiveEnable);
        return this;
    }

    public BaseDialog setNegativeWidth(int negativeWidth){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llNegative.getLayoutParams();
        if(negativeWidth == 0){
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 1;
        }
        layoutParams.width = negativeWidth;
        return this;
    }

    /**
     * An empty okText hides the whole bottom bar, a negative button included, until a later
     * non-empty call shows it again. The listener gets which = 0 and must dismiss the dialog
     * itself; with a null listener a click only dismisses.
     */
    public BaseDialog setPositive(String okText, DialogInterface.OnClickListener okListener) {
        if (TextUtils.isEmpty(okText)) {
            llDialogBottom.setVisibility(View.GONE);
            llPositive.setVisibility(View.GONE);
        } else {
            llDialogBottom.setVisibility(View.VISIBLE);
            llPositive.setVisibility(View.VISIBLE);
            tvPositive.setText(okText);
            llPositive.setOnClickListener(v -> {
                if (okListener != null) {
                    okListener.onClick(BaseDialog.this, 0);
                } else {
                    dismiss();
                }
            });
        }
        return this;
    }

    public BaseDialog setPositive(int leftResId, String okText, DialogInterface.OnClickListener okListener) {
        if (TextUtils.isEmpty(okText)) {
            llDialogBottom.setVisibility(View.GONE);
            llPositive.setVisibility(View.GONE);
        } else {
            llDialogBottom.setVisibility(View.VISIBLE);
            llPositive.setVisibility(View.VISIBLE);
            // Icon id 0 hides the icon; the two-argument setPositive leaves the icon's visibility
            // unchanged.
            if (leftResId != 0) {
                ivPositive.setVisibility(View.VISIBLE);
                ivPositive.setImageResource(leftResId);
            } else {
                ivPositive.setVisibility(View.GONE);
            }
            tvPositive.setText(okText);
            llPositive.setOnClickListener(v -> {
                if (okListener != null) {
                    okListener.onClick(BaseDialog.this, 0);
                } else {
                    dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Mirrors setPositive, including hiding the shared bottom bar on empty text; both buttons
     * report which = 0, so one listener shared by both cannot tell them apart by that argument.
     */
    public BaseDialog setNegative(String noText, DialogInterface.OnClickListener noListener) {
        if (TextUtils.isEmpty(noText)) {
            llDialogBottom.setVisibility(View.GONE);
            llNegative.setVisibility(View.GONE);
        } else {
            llDialogBottom.setVisibility(View.VISIBLE);
            llNegative.setVisibility(View.VISIBLE);
            tvNegative.setText(noText);
            llNegative.setOnClickListener(v -> {
                if (noListener != null) {
                    noListener.onClick(BaseDialog.this, 0);
                } else {
                    dismiss();
                }
            });
        }
        return this;
    }

    public BaseDialog setNegative(int leftResId, String noText, DialogInterface.OnClickListener noListener) {
        if (TextUtils.isEmpty(noText)) {
            llDialogBottom.setVisibility(View.GONE);
            llNegative.setVisibility(View.GONE);
        } else {
            llDialogBottom.setVisibility(View.VISIBLE);
            llNegative.setVisibility(View.VISIBLE);
            if (leftResId != 0) {
                ivNegative.setVisibility(View.VISIBLE);
                ivNegative.setImageResource(leftResId);
            } else {
                ivNegative.setVisibility(View.GONE);
            }
            tvNegative.setText(noText);
            llNegative.setOnClickListener(v -> {
                if (noListener != null) {
                    noListener.onClick(BaseDialog.this, 0);
                } else {
                    dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Sets back-key cancel and outside-touch cancel together; this method cannot set them apart.
     */
    public BaseDialog setCanCancle(boolean isCanCancle) {
        setCancelable(isCanCancle);
        setCanceledOnTouchOutside(isCanCancle);
        return this;
    }

    public BaseDialog showButtonLine() {
        viewButtonLine.setVisibility(View.VISIBLE);
        return this;
    }

    public BaseDialog hideButtonLine() {
        viewButtonLine.setVisibility(View.GONE);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Caps the dialog height at maxHeight once it has been laid out
        llDialogRoot.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // getHeight() is the height just laid out: with maxHeight 840 px, a 1000 px layout
            // pins the params height to 840, while a 700 px layout leaves the params untouched.
            int contenHeight = llDialogRoot.getHeight();
            if (contenHeight > maxHeight) {
                llDialogRoot.getLayoutParams().height = maxHeight;
            }
        });
    }

}
