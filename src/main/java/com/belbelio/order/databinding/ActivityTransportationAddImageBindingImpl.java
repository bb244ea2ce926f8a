/*
 * Binds the add image layout. The root FrameLayout is slot 0, a LinearLayout is slot 1, the
 * included layout_transportation_add_image is slot 2 and the submit view is slot 3. The included
 * binding is the single observed field, index 0. Its BR._all changes set dirty bit 0x1, while bit
 * 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.BR;
import com.belbelio.order.R;

public class ActivityTransportationAddImageBindingImpl extends ActivityTransportationAddImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is registered on slot 1, not 0, because it sits inside the LinearLayout
        // rather than directly under the root. mapBindings uses this to put the child binding in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_transportation_add_image"},
            new int[] {2},
            new int[] {R.layout.layout_transportation_add_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_submit, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransportationAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransportationAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the included binding, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.belbelio.order.databinding.LayoutTransportationAddImageBinding) bindings[2]
            );
        setContainedBinding(this.layoutTransportationAddImage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both container views are held by slot index even though no value is bound to them. Their
        // tags are cleared the same way as the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after a child change the flags may be 0x1. A full invalidation
                // overwrites that with 0x2, and the child is invalidated before requestRebind so
                // it rebinds in the same pass.
                mDirtyFlags = 0x2L;
        }
        layoutTransportationAddImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTransportationAddImage.hasPendingBindings()) {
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
        // The owner is passed down so that LiveData bound inside the included layout is observed
        // under the same lifecycle.
        layoutTransportationAddImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTransportationAddImage((com.belbelio.order.databinding.LayoutTransportationAddImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTransportationAddImage(com.belbelio.order.databinding.LayoutTransportationAddImageBinding LayoutTransportationAddImage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass because a contained binding is
        // refreshed through its parent.
        executeBindingsOn(layoutTransportationAddImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTransportationAddImage
        flag 1 (0x2L): null
    flag mapping end*/
}
