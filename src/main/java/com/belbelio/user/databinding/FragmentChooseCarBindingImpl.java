/*
 * Ties the views of the choose-car fragment layout to one binding object. The static tables tell
 * mapBindings where the included title bar and the id-tagged RecyclerView go in the bindings
 * array. The constructor then stores those entries and adopts the title bar as a contained
 * binding. One dirty-flag word, guarded by synchronized(this), is shared by invalidateAll,
 * onFieldChange, hasPendingBindings and executeBindings. Setting bits schedules a rebind, and
 * executeBindings clears them and passes the work on to the title bar.
 */
package com.belbelio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.user.BR;
import com.belbelio.user.R;

public class FragmentChooseCarBindingImpl extends FragmentChooseCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the bindings array: slot 0 is the root, slot 1 the included title bar and
        // slot 2 the RecyclerView. The include is registered under slot 0 because the root is its
        // parent view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_dialog_titlebar"},
            new int[] {1},
            new int[] {com.dalbenix.base.R.layout.layout_common_dialog_titlebar});
        // Views with an id but no expressions are found by id, so rv_car_info_list lands in slot
        // 2, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_car_info_list, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentChooseCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must equal the size given to IncludedLayouts, or the slot indices used below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title-bar binding is field 0, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes the title bar a child of this binding, so its pending work runs from this
        // binding's executeBindings pass.
        setContainedBinding(this.layoutDialogTitle);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so right after construction the flags are exactly 0x2
                // and hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        layoutDialogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when this binding's own flags are 0 if the title bar still has pending
        // work.
        if (layoutDialogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDialogTitle((com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDialogTitle(com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBinding LayoutDialogTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and asks for a rebind; any other field
        // id returns false.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDialogTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDialogTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
