/*
 * Builds the reimbursement info binding by walking the inflated tree once, placing each id-bearing
 * view into a slot of a twenty-element array, and passing those slots to the parent constructor as
 * the typed view fields. sViewsWithIds is the id-to-slot table, and slot 0 holds the root
 * LinearLayout. Because this binding stores no variables and observes no fields, the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only raises and clears a single flag
 * and never writes to a view.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public class ActivityReimbursementInfoBindingImpl extends ActivityReimbursementInfoBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; ids use slots 1 to 19, and slot 0
        // goes to the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_reimbursement_type, 1);
        sViewsWithIds.put(R.id.atv_reimbursement_car_number, 2);
        sViewsWithIds.put(R.id.ll_reimbursement_refuel_bulk, 3);
        sViewsWithIds.put(R.id.aet_reimbursement_refuel_bulk, 4);
        sViewsWithIds.put(R.id.ll_reimbursement_mileage, 5);
        sViewsWithIds.put(R.id.aet_reimbursement_mileage, 6);
        sViewsWithIds.put(R.id.ll_reimbursement_mileage_image_list, 7);
        sViewsWithIds.put(R.id.rv_reimbursement_mileage_image_list, 8);
        sViewsWithIds.put(R.id.atv_reimbursement_time, 9);
        sViewsWithIds.put(R.id.rv_reimbursement_voucher_image_list, 10);
        sViewsWithIds.put(R.id.aet_reimbursement_money, 11);
        sViewsWithIds.put(R.id.aet_remark_info, 12);
        sViewsWithIds.put(R.id.ll_reimbursement_status, 13);
        sViewsWithIds.put(R.id.aet_reimbursement_status, 14);
        sViewsWithIds.put(R.id.ll_reimbursement_time, 15);
        sViewsWithIds.put(R.id.aet_reimbursement_time, 16);
        sViewsWithIds.put(R.id.ll_reimbursement_refuse, 17);
        sViewsWithIds.put(R.id.aet_reimbursement_refuse, 18);
        sViewsWithIds.put(R.id.atv_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Array size 20 covers slot 0 plus the nineteen mapped ids; a smaller size would overflow when
     * mapBindings stores slot 19.
     */
    public ActivityReimbursementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReimbursementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for the matching id: aet_reimbursement_mileage was
        // put at 6, so bindings[6] becomes aetReimbursementMileage. Argument order follows the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // The root's tag is cleared after mapping, because it was needed only to locate the view
        // during mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view, such as
        // DataBindingUtil.getBinding, return this instance rather than a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so it reports true from
        // construction until the first executeBindings clears the flags.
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
        // Reading and resetting the flags under one lock means a concurrent invalidateAll cannot
        // fall between the read and the clear; with no expressions, clearing the flags is all this
        // pass does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
