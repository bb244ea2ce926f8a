/*
 * Shows a bottom sheet listing the CarInfo items passed in the arguments bundle, under an optional
 * title. It reports the tapped row to a listener after closing the sheet. newInstance stores the
 * bundle, and onCreateView inflates the layout and sets a show listener that sizes the sheet's
 * peek height. onViewCreated fixes the list height, expands the behaviour, and wires up the
 * adapter and the close button. The listener has to be set before a row is tapped; otherwise a tap
 * only dismisses the sheet.
 */
package com.belbelio.user;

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
import com.belbelio.user.adapter.ChooseCarListAdapter;
import com.belbelio.user.databinding.FragmentChooseCarBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalbenix.base.listener.OnRecycleViewItemClickListener;
import com.dalbenix.base.model.user.CarInfo;

import java.util.List;

public class ChooseCarFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Created in onCreateView; every later step reaches the views through it.
     */
    private FragmentChooseCarBinding fragmentChooseCarBinding;
    /**
     * Optional; it is null-checked before each call.
     */
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    /**
     * Taken from the list in onViewCreated. The show listener reads it, so it must be set before
     * the dialog shows.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;

    /**
     * Callers pass "title" and "carInfoList" in the bundle; initViews reads both keys.
     */
    public static ChooseCarFragment newInstance(Bundle bundle) {
        ChooseCarFragment chooseCarFragment = new ChooseCarFragment();
        chooseCarFragment.setArguments(bundle);
        return chooseCarFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChooseCarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_car, container, false);

        // Set on show so that the height read here comes from a list that has already been laid
        // out, since getHeight returns 0 before layout.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            designBottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                // The dialog's own sheet container and the list's behaviour both get the list
                // height as their peek height, so the sheet opens showing the whole list.
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentChooseCarBinding.rvCarInfoList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentChooseCarBinding.rvCarInfoList.getHeight());
            // requestLayout applies the new peek height to the sheet that is already on screen.
            designBottomSheet.requestLayout();

        });
        return fragmentChooseCarBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fixed 437dp list height is converted to pixels for this screen and written into the
        // list's existing layout params before its first layout.
        ViewGroup.LayoutParams layoutParams = fragmentChooseCarBinding.rvCarInfoList.getLayoutParams();
        // 设置列表高度
        layoutParams.height = ScreenUtil.dip2px(getContext(), 437f);

        fragmentChooseCarBinding.rvCarInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentChooseCarBinding.rvCarInfoList);
        // The list's behaviour starts out expanded.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        // With no arguments the list gets no adapter, and the title keeps its layout text.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");
        // A null or empty title falls back to the default prompt text.
        fragmentChooseCarBinding.layoutDialogTitle.atvTitle.setText(TextUtils.isEmpty(title) ? "请选择" : title);
        List<CarInfo> carInfoList = bundle.getParcelableArrayList("carInfoList");
        ChooseCarListAdapter chooseCarListAdapter = new ChooseCarListAdapter(getContext(), carInfoList);
        chooseCarListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The sheet is dismissed before the listener runs, and the same parent, view and
            // position are passed on to the listener.
            getDialog().dismiss();
            if (this.onRecycleViewItemClickListener != null) {
                this.onRecycleViewItemClickListener.onItemClick(parent, view, position);
            }
        });
        fragmentChooseCarBinding.rvCarInfoList.setAdapter(chooseCarListAdapter);
    }

    private void initEvents() {
        // The close icon in the title layout is the only view wired to onClick.
        fragmentChooseCarBinding.layoutDialogTitle.aivClose.setOnClickListener(this);
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.belbelio.order.R.id.aiv_close) {
            getDialog().dismiss();
        }
    }
}
