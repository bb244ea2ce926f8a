/*
 * Binds the out-image layout's views: the public constructor walks the inflated tree once with the
 * static id-to-slot table and passes nine views, the root LinearLayout among them as
 * llTransportationOutImage, to the parent binding. With nothing bound to data, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag field.
 */
package com.belbelio.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelio.order.R;

public class LayoutTransportationOutImageBindingImpl extends LayoutTransportationOutImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_add_out_image, 1);
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.atv_out_time, 3);
        sViewsWithIds.put(R.id.atv_out_image_tip, 4);
        sViewsWithIds.put(R.id.ll_image_list, 5);
        sViewsWithIds.put(R.id.rv_out_image_list, 6);
        sViewsWithIds.put(R.id.ll_remark, 7);
        // Eight ids fill slots 1 to 8 behind the root in slot 0, which is why the array count
        // below is 9.
        sViewsWithIds.put(R.id.aet_add_out_image_remark, 8);
    }
    // views

    public LayoutTransportationOutImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTransportationOutImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by slot, the parent receives 8, 1, 4, 3, 5, 7, 2, 0 and 6: remark edit text,
        // three text views, four layouts ending with the root, then the list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root's layout tag is no longer needed once it sits in slot 0, so it is cleared.
        this.llTransportationOutImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag this binding uses.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
