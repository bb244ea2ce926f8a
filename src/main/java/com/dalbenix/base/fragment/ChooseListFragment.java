/*
 * Shows a bottom-sheet dialog with a list built from the fragment's arguments, either order submit
 * options or plain strings, and passes a row tap to a listener set by the caller after closing the
 * dialog. Callers build it with newInstance and a Bundle. onCreateView registers a show listener
 * that sets the peek height. onViewCreated sizes the list, stores its BottomSheetBehavior and then
 * picks the adapter, so the show listener relies on state set up earlier. Tapping the close icon
 * or a row dismisses the dialog.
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
import com.dalbenix.base.adapter.ChooseListAdapter;
import com.dalbenix.base.databinding.FragmentChooseListBinding;
import com.dalbenix.base.listener.OnRecycleViewItemClickListener;
import com.dalbenix.base.model.order.DriverInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;

import java.util.List;

public class ChooseListFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FragmentChooseListBinding fragmentChooseListBinding;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;

    /**
     * The Bundle becomes the fragment's arguments and is read back in initViews. A null bundle
     * leaves the title and the adapter unset.
     */
    public static ChooseListFragment newInstance(Bundle bundle) {
        ChooseListFragment chooseListFragment = new ChooseListFragment();
        chooseListFragment.setArguments(bundle);

        return chooseListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChooseListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_list, container, false);
        // The peek height is set at show time because the list's height is known only after
        // layout. The collapsed sheet then peeks as tall as the list.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            designBottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if (designBottomSheet != null) {
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentChooseListBinding.rvOptionnList.getHeight());
            }

            // This relies on bottomSheetBehavior having been assigned in onViewCreated before the
            // dialog is shown.
            bottomSheetBehavior.setPeekHeight(fragmentChooseListBinding.rvOptionnList.getHeight());
            designBottomSheet.requestLayout();
        });
        return fragmentChooseListBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixes the list at 437dp converted to pixels for the device density, about 874 pixels at
        // a density of 2.0.
        fragmentChooseListBinding.rvOptionnList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 437f);
        fragmentChooseListBinding.rvOptionnList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The behavior comes from the list view and starts expanded. The show listener later
        // adjusts its peek height.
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
        List<OrderSubmitOption> orderSubmitOptionList = bundle.getParcelableArrayList("orderSubmitOptionList");
        List<DriverInfo> driverInfoList = bundle.getParcelableArrayList("driveInfoList");
        List<String> stringOptionList = bundle.getStringArrayList("stringOptionList");
        // currentStringOption defaults to "" when the key is absent. It is only used when the
        // string list is chosen.
        String currentStringOption = bundle.getString("currentStringOption", "");

        // A non-empty driver list gets no adapter here
        ChooseListAdapter chooseListAdapter = null;
        // Order options take priority. If both options and strings are present, only the options
        // are shown. With no options and no drivers, the string list is shown together with
        // currentStringOption.
        if (orderSubmitOptionList != null && !orderSubmitOptionList.isEmpty()) {
            chooseListAdapter = new ChooseListAdapter(getContext(), orderSubmitOptionList);
        } else if (driverInfoList == null || driverInfoList.isEmpty()) {
            chooseListAdapter = new ChooseListAdapter(getContext(), stringOptionList, currentStringOption);
        }
        // The click forwarder is attached only when an adapter was built. Otherwise setAdapter
        // receives null and the list shows no rows.
        if (chooseListAdapter != null) {
            chooseListAdapter.setOnRecycleViewItemClickListener((adapter, v, position) -> {
                // The dialog is dismissed before the caller's listener sees the adapter, view and
                // position.
                getDialog().dismiss();
                if (onRecycleViewItemClickListener != null) {
                    onRecycleViewItemClickListener.onItemClick(adapter, v, position);
                }
            });
        }
        fragmentChooseListBinding.rvOptionnList.setAdapter(chooseListAdapter);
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
        // Only the close icon dismisses the dialog; other clicks are ignored.
        int viewId = v.getId();
        if (viewId == R.id.aiv_close) {
            getDialog().dismiss();
        }
    }
}
