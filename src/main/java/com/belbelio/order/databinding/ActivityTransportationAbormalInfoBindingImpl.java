/*
 * Binds the transportation abnormal info layout by view id only. A static table gives eleven view
 * ids slots 1 to 11, and mapBindings fills a 12-slot array whose slot 0 holds the root
 * FrameLayout. The constructor casts those slots into the parent's fields. With no variables,
 * includes or observed fields, the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.R;

public class ActivityTransportationAbormalInfoBindingImpl extends ActivityTransportationAbormalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_abnnormal_type, 1);
        sViewsWithIds.put(R.id.aet_abnormal_price, 2);
        sViewsWithIds.put(R.id.rv_image_list, 3);
        sViewsWithIds.put(R.id.aet_remark_info, 4);
        sViewsWithIds.put(R.id.ll_transportation_abormal_create, 5);
        sViewsWithIds.put(R.id.atv_transportation_abnormal_create_name, 6);
        sViewsWithIds.put(R.id.atv_transportation_abnormal_create_time, 7);
        sViewsWithIds.put(R.id.ll_operate_button, 8);
        sViewsWithIds.put(R.id.atv_cancle_btn, 9);
        sViewsWithIds.put(R.id.atv_delete_btn, 10);
        sViewsWithIds.put(R.id.atv_save_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTransportationAbormalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTransportationAbormalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. aetAbnormalPrice is slot 2,
        // aetRemarkInfo slot 4 and atvAbnnormalType slot 1, and the three button views are slots 9
        // to 11. Changing the id table or this list alone puts a view in the wrong field or fails
        // the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flag is set only after every field is assigned. requestRebind then
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from creation: the field starts at all ones and invalidateAll
            // narrows it to 0x1. Only executeBindings returns it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so a flag set by invalidateAll on
            // another thread either lands before the read or stays set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
