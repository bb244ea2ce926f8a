/*
 * Wires the search bar and paging list includes of the transportation order list screen to this
 * binding and keeps their rebinds in step with it. The static table tells mapBindings that view 0
 * holds two includes, filling slots 1 and 2 with their bindings. The constructor hands those to
 * the base class, registers them as contained bindings and triggers a first pass. One dirty-flag
 * word, guarded by synchronizing on this, records pending work: onFieldChange sets bits 0 and 1,
 * invalidateAll sets bit 2, and executeBindings clears the word before running each child's
 * bindings.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.BR;
import com.belbelio.order.R;

public class FragmentTransportationOrderListBindingImpl extends FragmentTransportationOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the slots of the bindings array: the root plus two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 1 receives the search bar include and slot 2 the paging list include, each inflated
        // from the layout id in the same position; the paging layout comes from another module's R
        // class.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_bar", "layout_paging_recycleview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_search_bar, com.dalbenix.base.R.layout.layout_paging_recycleview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransportationOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: index 0 is the root LinearLayout, 1 the search bar binding, 2 the
        // paging list binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTransportationOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observed field per included binding; the paging binding is
        // passed first to follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) bindings[2]
            , (com.belbelio.order.databinding.LayoutSearchBarBinding) bindings[1]
            );
        // Registers each child with this binding as its container, so a rebind requested by a
        // child is scheduled through this one.
        setContainedBinding(this.layoutPagingRecycleview);
        setContainedBinding(this.layoutSearchBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 2 alone, which hasPendingBindings
                // counts as pending work.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because their own flags decide whether their views rebind.
        layoutPagingRecycleview.invalidateAll();
        layoutSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only when they are clear do the children decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPagingRecycleview.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchBar.hasPendingBindings()) {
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
        layoutSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the paging list and field 1 the search bar, as in the flag mapping; any other
        // id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPagingRecycleview((com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchBar((com.belbelio.order.databinding.LayoutSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPagingRecycleview(com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding LayoutPagingRecycleview, int fieldId) {
        // Only the whole-object change id marks the child dirty; any other field id returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchBar(com.belbelio.order.databinding.LayoutSearchBarBinding LayoutSearchBar, int fieldId) {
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
            // Flags are reset under the lock before the children bind, so a change arriving during
            // this pass sets bits again and leaves work pending.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; a pass consists of running each child's
        // pending bindings.
        executeBindingsOn(layoutPagingRecycleview);
        executeBindingsOn(layoutSearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPagingRecycleview
        flag 1 (0x2L): layoutSearchBar
        flag 2 (0x4L): null
    flag mapping end*/
}
