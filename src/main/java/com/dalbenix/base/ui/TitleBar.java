/*
 * Builds a title bar from left, center and right sections, whose child views are looked up by id
 * once the layout is inflated. The left part is a back icon with text, the center holds the title,
 * and the right part shows either an icon or text. Every setter returns this so calls can be
 * chained, and each one needs onFinishInflate to have run first.
 */
package com.dalbenix.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dalbenix.base.R;

public class TitleBar extends LinearLayout {

    private LinearLayout llLeft;
    private AppCompatImageView aivLeft;
    private AppCompatTextView atvLeft;
    private LinearLayout llCenter;
    private AppCompatTextView atvTitle;
    private LinearLayout llRight;
    private AppCompatImageView aivRight;
    private AppCompatTextView atvRight;

    /**
     * 设置主题：暗黑模式
     */
    public static final int THEME_DARK = 0;
    /**
     * 设置主题：夜间模式
     */
    public static final int THEME_NIGHT = 1;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        llLeft = findViewById(R.id.ll_left);
        aivLeft = findViewById(R.id.aiv_left);
        atvLeft = findViewById(R.id.atv_left);

        llCenter = findViewById(R.id.ll_center);
        atvTitle = findViewById(R.id.atv_title);

        llRight = findViewById(R.id.ll_right);
        aivRight = findViewById(R.id.aiv_right);
        atvRight = findViewById(R.id.atv_right);
    }

    /**
     * 设置主题
     *
     * @param theme 可取值：THEME_NIGHT\THEME_DARK，默认：THEME_DARK
     */
    public TitleBar setTheme(int theme) {
        // Any value other than THEME_NIGHT, including unknown numbers, takes the dark branch. The
        // right-side views are not recolored by either branch.
        if (theme == THEME_NIGHT) {
            atvLeft.setTextColor(Color.WHITE);
            atvTitle.setTextColor(Color.WHITE);
            aivLeft.setImageResource(R.mipmap.ic_back_night);
        } else {
            atvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.title_bar_text_back_dark));
            atvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.title_bar_text_dark));
            aivLeft.setImageResource(R.mipmap.ic_back_dark);
        }
        return this;
    }

    /**
     * 是否显示左边的布局
     *
     * @param isShow true:显示左边布局
     */
    public TitleBar isShowLeft(boolean isShow) {
        // INVISIBLE still reserves the section's space in the row, unlike GONE.
        llLeft.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 设置左边布局点击事件
     */
    public TitleBar setLeftOnClickListener(OnClickListener onClickListener) {
        // The listener goes on the whole left container, so the icon and the text share one tap
        // target.
        llLeft.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置左边自定义图片
     *
     * @param resId 图片id
     */
    public TitleBar setLeftImage(@DrawableRes int resId) {
        // Stretches the icon to the container width and hides the left text. A later setTheme
        // changes the icon but neither the width nor the text visibility.
        aivLeft.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        aivLeft.setImageResource(resId);
        atvLeft.setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置标题
     */
    public TitleBar setTitle(CharSequence title) {
        atvTitle.setText(title);
        return this;
    }

    /**
     * 设置标题
     */
    public TitleBar setTitle(@StringRes int titleResid) {
        atvTitle.setText(titleResid);
        return this;
    }

    /**
     * 设置右边图片
     *
     * @param resId 图片id
     */
    public TitleBar setRightImage(@DrawableRes int resId) {
        // The right side shows either the image or the text, never both, so the last of
        // setRightImage and setRightText decides which one is visible.
        aivRight.setVisibility(View.VISIBLE);
        atvRight.setVisibility(View.GONE);
        aivRight.setImageResource(resId);
        return this;
    }

    /**
     * 设置右边文字
     */
    public TitleBar setRightText(CharSequence rightText) {
        aivRight.setVisibility(View.GONE);
        atvRight.setVisibility(View.VISIBLE);
        atvRight.setText(rightText);
        return this;
    }

    /**
     * 设置右边布局点击事件
     */
    public TitleBar setRightOnClickListener(OnClickListener onClickListener) {
        llRight.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 是否显示右边的布局
     *
     * @param isShow true:显示右边布局
     */
    public TitleBar isShowRight(boolean isShow) {
        // Hides the right section with INVISIBLE, so it keeps its space in the row.
        llRight.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
