/*
 * Shows a bottom-sheet dialog that lists the drivers passed in the fragment's arguments, and
 * passes a row tap to a listener set by the caller after closing the dialog. Callers build it with
 * newInstance and a Bundle holding an optional "title" and a "driveInfoList" parcelable list.
 * onCreateView inflates the binding and registers a show listener. onViewCreated then sizes the
 * list, stores its BottomSheetBehavior and fills the title and adapter, so the show listener
 * relies on state set up earlier. Tapping the close icon or a row dismisses the dialog.
 */
package com.dalbenix.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalbenix.base.R;
import com.dalbenix.base.adapter.ChooseDriverListAdapter;
import com.dalbenix.base.databinding.FragmentChooseListBinding;
import com.dalbenix.base.listener.OnRecycleViewItemClickListener;
import com.dalbenix.base.model.order.DriverInfo;

import java.util.List;

public class ChooseDriveListFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FragmentChooseListBinding fragmentChooseListBinding;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;

    /**
     * The Bundle becomes the fragment's arguments and is read back in initViews. A null bundle
     * makes initViews return early, so neither the title nor the adapter is set.
     */
    public static ChooseDriveListFragment newInstance(Bundle bundle) {
        ChooseDriveListFragment chooseDriveListFragment = new ChooseDriveListFragment();
        chooseDriveListFragment.setArguments(bundle);

        return chooseDriveListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChooseListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_list, container, false);
        // The list's height can only be read once it has been laid out, so the peek height is set
        // when the dialog is shown rather than here. The collapsed sheet then peeks exactly as
        // tall as the list.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            designBottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if (designBottomSheet != null) {
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentChooseListBinding.rvOptionnList.getHeight());
            }

            // This relies on onViewCreated having assigned bottomSheetBehavior before the dialog
            // is shown.
            bottomSheetBehavior.setPeekHeight(fragmentChooseListBinding.rvOptionnList.getHeight());
            designBottomSheet.requestLayout();
        });
        return fragmentChooseListBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixes the list at 437dp converted to pixels for the device density, for example about
        // 874 pixels at a density of 2.0.
        fragmentChooseListBinding.rvOptionnList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 437f);
        fragmentChooseListBinding.rvOptionnList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The behavior is taken from the list view itself and opened expanded. It is the same
        // object the show listener later updates.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentChooseListBinding.rvOptionnList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");
        // A missing or empty "title" argument falls back to a fixed default text.
        fragmentChooseListBinding.layoutDialogTitle.atvTitle.setText(TextUtils.isEmpty(title) ? "请选择" : title);
        List<DriverInfo> driverInfoList = bundle.getParcelableArrayList("driveInfoList");

        ChooseDriverListAdapter chooseDriverListAdapter = new ChooseDriverListAdapter(getContext(), driverInfoList);
        // The dialog is dismissed before the caller is notified. The position passed on is the
        // adapter position of the tapped driver.
        chooseDriverListAdapter.setOnRecycleViewItemClickListener((adapter, v, position) -> {
            getDialog().dismiss();
            if (onRecycleViewItemClickListener != null) {
                onRecycleViewItemClickListener.onItemClick(adapter, v, position);
            }
        });
        fragmentChooseListBinding.rvOptionnList.setAdapter(chooseDriverListAdapter);
    }

    private void initEvents() {
        fragmentChooseListBinding.layoutDialogTitle.aivClose.setOnClickListener(this);
    }

    /**
     * Must be set before a row is tapped. If no listener is set, a tap only closes the dialog.
     */
    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled; clicks from other views are ignored.
        int viewId = v.getId();
        if (viewId == R.id.aiv_close) {
            getDialog().dismiss();
        }
    }
}
