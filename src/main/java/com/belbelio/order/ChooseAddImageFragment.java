/*
 * Shows a bottom-sheet dialog that lists AddImageInfo entries passed in through the fragment
 * arguments, with a title and a close button. newInstance stores the Bundle. onCreateView inflates
 * the binding and registers a show listener that sets the sheet's peek height to the list's
 * height. onViewCreated fixes the list height, expands the sheet, then builds the adapter and the
 * close handler. Tapping a row dismisses the dialog and then forwards the click to the listener
 * given through setOnRecycleViewItemClickListener, so that listener must be set before a tap to be
 * notified.
 */
package com.belbelio.order;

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
import com.belbelio.order.adapter.ChooseImageListAdapter;
import com.belbelio.order.databinding.FragmentChooseAddImageBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalbenix.base.listener.OnRecycleViewItemClickListener;
import com.dalbenix.base.model.order.AddImageInfo;

import java.util.List;

public class ChooseAddImageFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FragmentChooseAddImageBinding fragmentChooseAddImageBinding;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    /**
     * The Bundle may carry "title" and "addImageInfoList", both read in initViews; a null Bundle
     * leaves the list without an adapter.
     */
    public static ChooseAddImageFragment newInstance(Bundle args) {
        ChooseAddImageFragment chooseAddImageFragment = new ChooseAddImageFragment();
        chooseAddImageFragment.setArguments(args);
        return chooseAddImageFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentChooseAddImageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_add_image, container, false);
        // The listener runs only once the dialog is shown, after onViewCreated, so the list
        // already has its fixed height and bottomSheetBehavior is assigned.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            designBottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                // design_bottom_sheet is the container BottomSheetDialog wraps the content in;
                // matching its peek height to the list lets the sheet open showing the whole list.
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentChooseAddImageBinding.rvImageInfoList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentChooseAddImageBinding.rvImageInfoList.getHeight());
            designBottomSheet.requestLayout();
        });
        return fragmentChooseAddImageBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup.LayoutParams layoutParams = fragmentChooseAddImageBinding.rvImageInfoList.getLayoutParams();
        // 437 dp is converted to pixels for this screen, e.g. about 874 px at a density of 2.
        layoutParams.height = ScreenUtil.dip2px(getContext(), 437);
        fragmentChooseAddImageBinding.rvImageInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Assigned here so the show listener registered in onCreateView finds it set.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentChooseAddImageBinding.rvImageInfoList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        // Without arguments the title and adapter are never set and the list stays empty.
        if (bundle == null) return;
        String title = bundle.getString("title");
        // A missing or empty title falls back to a fixed default text.
        fragmentChooseAddImageBinding.layoutDialogTitle.atvTitle.setText(TextUtils.isEmpty(title) ? "请选择" : title);
        List<AddImageInfo> addImageInfoList = bundle.getParcelableArrayList("addImageInfoList");
        ChooseImageListAdapter chooseImageListAdapter = new ChooseImageListAdapter(getContext(), addImageInfoList);
        chooseImageListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // RecycleView的Item被点击要做的逻辑
            getDialog().dismiss();
            // The dialog is dismissed before the click is forwarded; with no listener set, a tap
            // only closes the sheet.
            if (onRecycleViewItemClickListener != null) {
                onRecycleViewItemClickListener.onItemClick(parent, view, position);
            }
        });
        fragmentChooseAddImageBinding.rvImageInfoList.setAdapter(chooseImageListAdapter);
    }

    private void initEvents() {
        fragmentChooseAddImageBinding.layoutDialogTitle.aivClose.setOnClickListener(this);
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon is registered with this handler, and the id check keeps other views
        // from dismissing the dialog.
        if (id == R.id.aiv_close) {
            getDialog().dismiss();
        }
    }
}
