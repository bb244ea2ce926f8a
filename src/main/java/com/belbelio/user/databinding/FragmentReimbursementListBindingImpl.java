/*
 * Connects the reimbursement list fragment layout to its binding: a LinearLayout root holding a
 * search-bar include and a paging-list include. mapBindings places the search bar in slot 1 and
 * the paging list in slot 2. The constructor hands both to the parent and makes each a contained
 * binding. Each include owns one bit of the shared dirty-flag word, and bit 2 marks a full
 * invalidation. executeBindings clears the flags and runs the search bar, then the paging list.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.user.BR;

public class FragmentReimbursementListBindingImpl extends FragmentReimbursementListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, which is the parent of both includes, 1 for
        // layout_search_bar2 and 2 for layout_paging_recycleview; the include names and slot
        // indices pair up by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_bar2", "layout_paging_recycleview"},
            new int[] {1, 2},
            new int[] {com.belbelio.order.R.layout.layout_search_bar2, com.dalbenix.base.R.layout.layout_paging_recycleview});
        // No extra id views are mapped, so the three slots hold only the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReimbursementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must equal the IncludedLayouts size above so that slots 1 and 2 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReimbursementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are the two includes. Arguments follow the parent constructor's
        // order, so bindings[2] (the paging list) is passed before bindings[1] (the search bar).
        super(bindingComponent, root, 2
            , (com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) bindings[2]
            , (com.belbelio.order.databinding.LayoutSearchBar2Binding) bindings[1]
            );
        // Both includes become children, so their rebinds run from this binding's executeBindings.
        setContainedBinding(this.layoutSearchBar2);
        setContainedBinding(this.layoutPagingRecycleview);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, the full-invalidation bit; any include bits set before are
                // replaced, not kept.
                mDirtyFlags = 0x4L;
        }
        layoutSearchBar2.invalidateAll();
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
        // Checks its own flags first, then each include; work pending in either include counts as
        // pending here.
        if (layoutSearchBar2.hasPendingBindings()) {
            return true;
        }
        if (layoutPagingRecycleview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        layoutSearchBar2.setLifecycleOwner(lifecycleOwner);
        layoutPagingRecycleview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the search bar and field 1 the paging list; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchBar2((com.belbelio.order.databinding.LayoutSearchBar2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutPagingRecycleview((com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchBar2(com.belbelio.order.databinding.LayoutSearchBar2Binding LayoutSearchBar2, int fieldId) {
        // A BR._all change from the search bar sets 0x1, so flags go from 0 to 0x1 and a rebind is
        // requested; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPagingRecycleview(com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding LayoutPagingRecycleview, int fieldId) {
        // A BR._all change from the paging list sets 0x2; if the search bar had already set 0x1,
        // the flags become 0x3.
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
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the search bar before the paging list on every pass, whichever include changed.
        executeBindingsOn(layoutSearchBar2);
        executeBindingsOn(layoutPagingRecycleview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchBar2
        flag 1 (0x2L): layoutPagingRecycleview
        flag 2 (0x4L): null
    flag mapping end*/
}
