/*
 * Mirrors the activity base for fragments: onAttach keeps the host context, onCreateView inflates
 * bindLayout into dataBinding and registers on the default EventBus, onViewCreated calls initView,
 * and onDestroyView unregisters. Subscription therefore follows the view's lifetime. A fragment on
 * the back stack with no view gets no events, and it starts receiving them again when its view is
 * rebuilt. The progress overlay is looked up in the host activity's layout.
 */
package com.dalbenix.base.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dalbenix.base.R;
import com.dalbenix.base.model.base.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<D extends ViewDataBinding> extends Fragment {
    protected D dataBinding;
    protected Context context;
    protected LinearLayout progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is null before attach; onCreateView and getProgressBar depend on it being set
        // here.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), bindLayout(), container, false);
        EventBus.getDefault().register(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so dataBinding is ready inside initView.
        initView();
    }

    protected abstract int bindLayout();

    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    protected void getProgressBar() {
        if (null == progressBar) {
            // Searches the host activity's views, so the fragment shares the activity's
            // R.id.ll_progress_bar overlay; the cast needs the attached context to be an Activity.
            // The null listener still makes the overlay clickable, so it swallows taps.
            progressBar = ((Activity) context).findViewById(R.id.ll_progress_bar);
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
     * The sending fragment is registered too and receives its own event through eventUpdate.
     */
    protected void postEvent(int eventAction, Object data) {
        EventBusInfo eventBusInfo = new EventBusInfo();
        eventBusInfo.setEventAction(eventAction);
        eventBusInfo.setData(data);
        EventBus.getDefault().post(eventBusInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusInfo eventBusInfo) {
        eventUpdate(eventBusInfo);
    }

    protected abstract void eventUpdate(EventBusInfo eventBusInfo);

    protected void showSoftKeyboard(EditText editText) {
        // Focus is requested inside the 200 ms delayed task because showSoftInput acts only on a
        // focused view.
        editText.postDelayed(() -> {
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputManager) {
                inputManager.showSoftInput(editText, 0);
            }
        }, 200);
    }

    public void hideSoftKeyboard() {
        // Reads focus from the host activity's window; with no focused view nothing is hidden.
        if (null != getActivity().getCurrentFocus() && null != getActivity().getCurrentFocus().getWindowToken()) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != manager) {
                manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
