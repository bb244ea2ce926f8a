/*
 * Supplies a data-bound activity base: onCreate sets window flags, inflates the subclass's
 * bindLayout into dataBinding, tints the status bar, registers on the default EventBus and with
 * ActivityManager, then runs initView and the getNoData hook. onDestroy undoes both registrations.
 * Events sent with postEvent come back through receiveEvent to every registered subscriber. The
 * empty, loading and progress overlays show or hide only once their fields are set.
 */
package com.dalbenix.base.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.dalbenix.base.R;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<D extends ViewDataBinding> extends AppCompatActivity {
    public D dataBinding;
    public Context context;
    protected SystemBarTintManager systemBarTintManager;
    protected TitleBar titleBar;
    protected LinearLayout llNoData, llLoadingBar, progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView; the keyboard starts hidden and the window resizes when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, bindLayout());
        context = this;
        // The translucent status bar plus the light flag gives dark icons over the white bar that
        // the tint manager draws.
        setTranslucentStatus();
        systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setStatusBarTintColor(Color.WHITE);
        // EventBus throws for a subscriber that has no @Subscribe method; receiveEvent below
        // covers every subclass.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().pushActivity(this);
        initView(savedInstanceState);
        getNoData();
    }

    protected abstract int bindLayout();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().popActivity(this);
    }

    /**
     * Transparent status bar
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void setTranslucentStatus() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Finds R.id.title_bar once, caches it and wires its left button to onBackPressed; if there is
     * no such view it returns null and searches again on the next call.
     */
    protected TitleBar getTitleBar() {
        if (null == titleBar) {
            titleBar = findViewById(R.id.title_bar);
            if (null != titleBar) {
                titleBar.setLeftOnClickListener(v -> onBackPressed());
            }
        }
        return titleBar;
    }

    /**
     * Empty hook that runs after initView; llNoData and llLoadingBar are never assigned here, so
     * their show and hide methods do nothing until a subclass sets them.
     */
    protected void getNoData() {

    }

    protected void showNoData() {
        if (null != llNoData) {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    protected void hideNoData() {
        if (null != llNoData) {
            llNoData.setVisibility(View.GONE);
        }
    }

    protected void getLoadingBar() {

    }

    protected void showLoadingBar() {
        if (null != llLoadingBar) {
            llLoadingBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoadingBar() {
        if (null != llLoadingBar) {
            llLoadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * A null click listener still makes the overlay clickable, so it consumes taps meant for views
     * beneath it.
     */
    protected void getProgressBar() {
        if (null == progressBar) {
            progressBar = findViewById(R.id.ll_progress_bar);
            progressBar.setOnClickListener(null);
        }
    }

    protected void showProgressBar() {
        if (null != progressBar) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgressBar() {
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void postEvent(int eventAction) {
        postEvent(eventAction, null);
    }

    /**
     * Every registered activity and fragment receives the event, the sender included, so
     * eventUpdate should filter on the action code.
     */
    protected void postEvent(int eventAction, Object data) {
        EventBusInfo eventBusInfo = new EventBusInfo();
        eventBusInfo.setEventAction(eventAction);
        eventBusInfo.setData(data);
        EventBus.getDefault().post(eventBusInfo);
    }

    /**
     * MAIN delivery lets eventUpdate touch views even when the post came from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusInfo eventBusInfo) {
        eventUpdate(eventBusInfo);
    }

    protected abstract void eventUpdate(EventBusInfo eventBusInfo);

    protected void showSoftKeyboard(EditText editText) {
        // The request runs 200 ms later; showSoftInput acts only on a focused view, hence
        // requestFocus comes first.
        editText.postDelayed(() -> {
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputManager) {
                inputManager.showSoftInput(editText, 0);
            }
        }, 200);
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token and nothing to hide; HIDE_NOT_ALWAYS keeps
        // a keyboard that was shown with SHOW_FORCED.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != manager) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
