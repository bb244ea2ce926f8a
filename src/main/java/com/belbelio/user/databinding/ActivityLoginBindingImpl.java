/*
 * Binds the login layout. The constructor resolves the root LinearLayout and eleven id-tagged
 * views through the static id-to-slot table, passes them to the superclass, and marks the binding
 * dirty. The layout has no variables or observed fields, so the dirty flag only signals that a
 * first pass is due. executeBindings clears it without touching any view, and setVariable accepts
 * any id without storing anything.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's view order starting at 1, with slot 0 left for the root. With
        // eleven ids, mapBindings needs an array of size 12.
        sViewsWithIds.put(R.id.aet_phone_number, 1);
        sViewsWithIds.put(R.id.ll_pass_word, 2);
        sViewsWithIds.put(R.id.aet_pass_word, 3);
        sViewsWithIds.put(R.id.ll_verification_code, 4);
        sViewsWithIds.put(R.id.aet_verification_code, 5);
        sViewsWithIds.put(R.id.atv_verification_code, 6);
        sViewsWithIds.put(R.id.atv_login_verification_code, 7);
        sViewsWithIds.put(R.id.atv_login_pass_word, 8);
        sViewsWithIds.put(R.id.atv_reset_pass_word, 9);
        sViewsWithIds.put(R.id.atv_login, 10);
        sViewsWithIds.put(R.id.layout_protocol, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots are passed in superclass parameter order; for
        // example, slot 3 (the password input) comes first and slot 10 (the login text) fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag after it has been resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once all fields are set, so the scheduled pass runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit that stands for a full rebind, because the layout has no
                // variables to flag separately.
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
        // Reports success for any variable id, even though nothing is stored.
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
            // Reading and resetting the flags under the lock means hasPendingBindings returns
            // false once a pass starts. A change flagged during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
