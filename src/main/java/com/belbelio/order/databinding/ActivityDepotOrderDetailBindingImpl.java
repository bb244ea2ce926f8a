/*
 * Builds the concrete binding for activity_depot_order_detail. The public constructor walks the
 * inflated view tree once with mapBindings, collecting 41 views into an array, then hands each one
 * to the parent constructor by its index. The binding holds no variables and watches no observable
 * fields, so the rebind cycle does no view work. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the dirty flags. mDirtyFlags is the only
 * mutable state, and every read or write of it in the methods below synchronizes on this.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.R;

public class ActivityDepotOrderDetailBindingImpl extends ActivityDepotOrderDetailBinding  {

    /**
     * Null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing because those
     * two views are located without an id. The highest slot is 40, which is why the array is sized
     * 41.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_depot_allocate_info, 2);
        sViewsWithIds.put(R.id.atv_allocate_depot_address, 3);
        // Example: aet_allocate_assign_time goes to slot 4, and bindings[4] is the first view
        // argument to the parent constructor, so it lands in aetAllocateAssignTime.
        sViewsWithIds.put(R.id.aet_allocate_assign_time, 4);
        sViewsWithIds.put(R.id.ll_allocate_receive_time, 5);
        sViewsWithIds.put(R.id.aet_allocate_receive_time, 6);
        sViewsWithIds.put(R.id.aet_allocate_time, 7);
        sViewsWithIds.put(R.id.rv_allocate_image_list, 8);
        sViewsWithIds.put(R.id.aet_allocate_phone_number, 9);
        sViewsWithIds.put(R.id.atv_allocate_container_type, 10);
        sViewsWithIds.put(R.id.aet_allocate_container_number, 11);
        sViewsWithIds.put(R.id.aet_allocate_container_weight, 12);
        sViewsWithIds.put(R.id.aet_allocate_container_seal_number, 13);
        sViewsWithIds.put(R.id.ll_depot_send_info, 14);
        sViewsWithIds.put(R.id.atv_send_depot_address, 15);
        sViewsWithIds.put(R.id.aet_send_assign_time, 16);
        sViewsWithIds.put(R.id.ll_send_receive_time, 17);
        sViewsWithIds.put(R.id.aet_send_receive_time, 18);
        sViewsWithIds.put(R.id.aet_send_time, 19);
        sViewsWithIds.put(R.id.aet_receiver_phone_number, 20);
        sViewsWithIds.put(R.id.atv_send_container_type, 21);
        sViewsWithIds.put(R.id.aet_send_container_number, 22);
        sViewsWithIds.put(R.id.aet_send_container_weight, 23);
        sViewsWithIds.put(R.id.aet_send_container_seal_number, 24);
        sViewsWithIds.put(R.id.ll_enter_info, 25);
        sViewsWithIds.put(R.id.aet_enter_receiver_time, 26);
        sViewsWithIds.put(R.id.aet_real_enter_time, 27);
        sViewsWithIds.put(R.id.rv_enter_image_list, 28);
        sViewsWithIds.put(R.id.aet_containner_manager_enter_remark_info, 29);
        sViewsWithIds.put(R.id.ll_out_info, 30);
        sViewsWithIds.put(R.id.aet_out_receiver_time, 31);
        sViewsWithIds.put(R.id.aet_real_out_time, 32);
        sViewsWithIds.put(R.id.rv_out_image_list, 33);
        sViewsWithIds.put(R.id.aet_containner_manager_out_remark_info, 34);
        sViewsWithIds.put(R.id.aet_order_contact_name, 35);
        sViewsWithIds.put(R.id.aet_order_contact_phone_number, 36);
        sViewsWithIds.put(R.id.aet_container_contact_name, 37);
        sViewsWithIds.put(R.id.aet_container_contact_phone_number, 38);
        sViewsWithIds.put(R.id.atv_price, 39);
        sViewsWithIds.put(R.id.atv_btn1, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view in slot 1 is held privately, like the root LinearLayout in slot 0; neither has a
     * public field in ActivityDepotOrderDetailBinding.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDepotOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 41-slot array, taking slot 0 from root, the id-bearing views from
        // sViewsWithIds, and slot 1 from its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityDepotOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The casts follow the
        // parent's parameter order, not slot order: slot 11 comes second for
        // aetAllocateContainerNumber, then slot 13 third for aetAllocateContainerSealNumber.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; slot 1 is cleared the same way
        // just below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled executeBindings sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single dirty bit under the lock;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as invalidateAll and executeBindings. It returns
        // true from construction until the first executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the id is ignored, nothing is stored and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one synchronized block, which ends the pending state that
        // hasPendingBindings reports. No view is updated because the binding has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
