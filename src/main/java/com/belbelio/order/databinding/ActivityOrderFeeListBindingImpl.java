/*
 * Ties the order fee list layout to two included child bindings and one id-bound view, and keeps
 * the children in step with the parent. The children sit on local fields 0 and 1. A BR._all change
 * from either child sets that child's dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both children. Bit 0x4 marks a full
 * invalidation.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.BR;
import com.belbelio.order.R;

public class ActivityOrderFeeListBindingImpl extends ActivityOrderFeeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the includes, and 3 is the pay total
        // view. Registering the includes on slot 0 places them directly in the root. The three
        // arrays line up by position, so layout_search_bar2 goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_bar2", "layout_paging_recycleview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_search_bar2, com.dalbenix.base.R.layout.layout_paging_recycleview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_pay_total, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderFeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) bindings[2]
            , (com.belbelio.order.databinding.LayoutSearchBar2Binding) bindings[1]
            );
        // Marks each child as contained in this binding, so this parent drives its rebinding.
        setContainedBinding(this.layoutPagingRecycleview);
        setContainedBinding(this.layoutSearchBar2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed: a full invalidation replaces any partial bits
                // with 0x4. Each child is also invalidated so its own views refresh.
                mDirtyFlags = 0x4L;
        }
        layoutPagingRecycleview.invalidateAll();
        layoutSearchBar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first. A pending rebind in either include still makes the
        // whole binding report pending when this binding's flags are zero.
        if (layoutPagingRecycleview.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchBar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
        layoutSearchBar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPagingRecycleview((com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchBar2((com.belbelio.order.databinding.LayoutSearchBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPagingRecycleview(com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding LayoutPagingRecycleview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the paging list reports BR._all, so mDirtyFlags goes from 0 to 0x1
                    // and the method returns true. Any other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchBar2(com.belbelio.order.databinding.LayoutSearchBar2Binding LayoutSearchBar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children's bindings run inside this pass, which is how the contained includes get
        // refreshed.
        executeBindingsOn(layoutPagingRecycleview);
        executeBindingsOn(layoutSearchBar2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPagingRecycleview
        flag 1 (0x2L): layoutSearchBar2
        flag 2 (0x4L): null
    flag mapping end*/
}
