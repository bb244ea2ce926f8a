/*
 * Concrete binding for fragment_choose_list that sorts the inflated views into slots, wires the
 * included title bar in as a child binding, and tracks pending work in a dirty bitmask.
 * Invalidation, the pending check, the lifecycle owner and binding execution are each passed on to
 * the child. A change the child reports sets bit 0 of the mask. With no variables of its own,
 * executeBindings only clears the mask and runs the child's pending bindings.
 */
package com.dalbenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.BR;
import com.dalbenix.base.R;

public class FragmentChooseListBindingImpl extends FragmentChooseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three binding slots: 0 is the root, 1 the included title bar and 2 the
    // RecyclerView. The include list registered on slot 0 puts layout_common_dialog_titlebar into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_dialog_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_common_dialog_titlebar});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by its id and stored in slot 2.
    sViewsWithIds.put(R.id.rv_optionn_list, 2);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentChooseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 passed to super is the number of observed local fields. Here that one field is the child
   * binding, which onFieldChange receives as local field id 0.
   */
  private FragmentChooseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Registering the include as a contained binding is what lets the child report its changes
    // back through onFieldChange.
    this.setContainedBinding(this.layoutDialogTitle);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared before setRootTag marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets a dirty flag so that the first pending rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the flag mapped to null, which means a full rebind with no variable behind it.
        // The child is invalidated as well so both layouts refresh.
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
    // Pending work in the child also counts, because this binding runs the child's bindings inside
    // executeBindings.
    if (layoutDialogTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing the value anywhere.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included title bar uses the same lifecycle owner as this binding.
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
    // Only a whole-binding change (BR._all) marks bit 0. Any other field id from the child is
    // ignored and returns false.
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
      // The mask is read and reset under the lock, so flags raised while this pass runs are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings, since this layout has no expressions of its own to
    // evaluate.
    executeBindingsOn(layoutDialogTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LayoutDialogTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
