/*
 * Connects the push-message list fragment layout, a LinearLayout root holding one included paging
 * list, to its binding. mapBindings fills a two-slot array, and the constructor stores the include
 * and makes it a contained binding. invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings share the dirty-flag word under synchronized(this). Each rebind clears the flags
 * and runs the paging list's pending bindings.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.user.BR;

public class FragmentPushMessageListBindingImpl extends FragmentPushMessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the LinearLayout root, which is the include's parent, and 1 for the
        // included paging list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_paging_recycleview"},
            new int[] {1},
            new int[] {com.dalbenix.base.R.layout.layout_paging_recycleview});
        // No extra id views are tracked, so only the root and the include fill the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPushMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must match the IncludedLayouts size above so that slot 1 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPushMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the paging-list binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) bindings[1]
            );
        // Registers the include as a child so its rebinds are driven by this binding.
        setContainedBinding(this.layoutPagingRecycleview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; after construction the flags are 0x2 until the
                // first executeBindings.
                mDirtyFlags = 0x2L;
        }
        layoutPagingRecycleview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included list also counts as pending for this binding.
        if (layoutPagingRecycleview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it; nothing in executeBindings reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the included list follows this fragment's
        // lifecycle.
        layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPagingRecycleview((com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPagingRecycleview(com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding LayoutPagingRecycleview, int fieldId) {
        // Only BR._all from the included list sets flag 0; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by a concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPagingRecycleview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPagingRecycleview
        flag 1 (0x2L): null
    flag mapping end*/
}
