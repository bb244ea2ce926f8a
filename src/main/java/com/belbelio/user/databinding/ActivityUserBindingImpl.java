/*
 * Connects the user screen layout to its fourteen views. mapBindings walks the inflated tree into
 * a fifteen-slot array, with the root at slot 0 and the ids in sViewsWithIds at slots 1 to 14. The
 * private constructor then reorders those slots into the parent's alphabetical parameters. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a pending-rebind flag.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public class ActivityUserBindingImpl extends ActivityUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot from 1 to 14. Adding a view means a new slot here, a larger
        // size in mapBindings and a matching argument in the constructor call.
        sViewsWithIds.put(R.id.aiv_company_logo, 1);
        sViewsWithIds.put(R.id.atv_company_name, 2);
        sViewsWithIds.put(R.id.atv_user_phone_number, 3);
        sViewsWithIds.put(R.id.atv_user_work_status, 4);
        sViewsWithIds.put(R.id.tb_user_work_status, 5);
        sViewsWithIds.put(R.id.ll_depot_order_list, 6);
        sViewsWithIds.put(R.id.ll_transportation_order_list, 7);
        sViewsWithIds.put(R.id.ll_depot_order_price_list, 8);
        sViewsWithIds.put(R.id.ll_transportation_order_price_list, 9);
        sViewsWithIds.put(R.id.ll_apply_reimbursement, 10);
        sViewsWithIds.put(R.id.ll_message, 11);
        sViewsWithIds.put(R.id.ll_help, 12);
        sViewsWithIds.put(R.id.ll_protocol_policy, 13);
        sViewsWithIds.put(R.id.ll_about, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not taken in sequence. For example, llAbout, the fifth
        // parameter, receives bindings[14] because ll_about maps to 14, and tbUserWorkStatus, the
        // last parameter, receives bindings[5].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ToggleButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so a pending binding exists from
        // construction until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
