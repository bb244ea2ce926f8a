/*
 * Holds an image grid cell's views in three slots: the root FrameLayout at 0, aiv_image at 1 and
 * the aiv_delete mark at 2. The private constructor passes them to the parent in the order delete,
 * then image, and keeps the root in mboundView0. mDirtyFlags is the single piece of state and is
 * always accessed under the instance lock. invalidateAll marks it and requests a rebind, and
 * executeBindings resets it without touching any view, as no variables are declared.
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
public class ItemImageListBindingImpl extends ItemImageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root FrameLayout, slot 1 the image and slot 2 the delete mark above it.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aiv_image, 1);
    sViewsWithIds.put(R.id.aiv_delete, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 must exceed the largest slot number, which is 2 for aiv_delete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is fixed by the parent constructor: slot 2, the delete mark, comes before
    // slot 1, the image.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag after mapping. setRootTag below then ties this binding to the
    // root so it can be retrieved from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with bit 0 set and a rebind requested, so hasPendingBindings answers true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single flag this binding uses.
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
      // Reading and zeroing the flags under one lock stops a concurrent invalidateAll from being
      // lost between the two steps.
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
