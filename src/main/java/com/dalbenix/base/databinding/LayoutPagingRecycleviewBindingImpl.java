/*
 * Binds a paging list layout whose root is a PagingRecycleView, handed to the parent as
 * pagingRecycleView. mapBindings fills three slots: the root at 0, the SmartRefreshLayout
 * paging_refresh at 1 and the RecyclerView paging_recycle_list at 2. The constructor passes them
 * as list, root, refresh. mDirtyFlags, locked on the instance, is the only state: invalidateAll
 * marks it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.dalbenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;

/**
 * This binding declares no variables. It only hands the layout's views to its parent.
 */
public class LayoutPagingRecycleviewBindingImpl extends LayoutPagingRecycleviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root PagingRecycleView, found by its layout tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paging_refresh, 1);
    sViewsWithIds.put(R.id.paging_recycle_list, 2);
  }

  public LayoutPagingRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 covers slot 0 for the root and the two id slots, the highest being 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutPagingRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast types must match the views in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.dalbenix.base.ui.PagingRecycleView) bindings[0]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    // Clears the root's layout tag through pagingRecycleView once mapping is done. setRootTag then
    // stores this binding on the root.
    this.pagingRecycleView.setTag(null);
    setRootTag(root);
    // Leaves bit 0 set and a rebind scheduled, so the binding reports pending work until it runs.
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
      // Copying and clearing the flags under the lock keeps a concurrent invalidation from
      // slipping between read and reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
