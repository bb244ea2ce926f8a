/*
 * Exposes three text views and a NoScrollViewpager from the reimbursement list layout as final
 * fields, and provides static factories that either inflate R.layout.activity_reimbursement_list
 * or bind to an existing root view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call the
 * ViewDataBinding helpers. The protected constructor stores the four views and is the only place
 * they are assigned.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;
import com.dalbenix.base.ui.NoScrollViewpager;

public abstract class ActivityReimbursementListBinding extends ViewDataBinding {
  /**
   * The three text views share one type, so their position in the constructor decides which view
   * ends up in which field.
   */
  @NonNull
  public final AppCompatTextView atvReimbursementState1;

  @NonNull
  public final AppCompatTextView atvReimbursementState2;

  @NonNull
  public final AppCompatTextView atvReimbursementState3;

  @NonNull
  public final NoScrollViewpager nsvReimbursementListContainer;

  /**
   * A subclass supplies the views in declaration order, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected ActivityReimbursementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvReimbursementState1,
      AppCompatTextView atvReimbursementState2, AppCompatTextView atvReimbursementState3,
      NoScrollViewpager nsvReimbursementListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvReimbursementState1 = atvReimbursementState1;
    this.atvReimbursementState2 = atvReimbursementState2;
    this.atvReimbursementState3 = atvReimbursementState3;
    this.nsvReimbursementListContainer = nsvReimbursementListContainer;
  }

  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root at most supplies layout
    // parameters. The explicit generic argument types the result.
    return ViewDataBinding.<ActivityReimbursementListBinding>inflateInternal(inflater, R.layout.activity_reimbursement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityReimbursementListBinding>inflateInternal(inflater, R.layout.activity_reimbursement_list, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating one.
   */
  public static ActivityReimbursementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReimbursementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns ViewDataBinding.
    return (ActivityReimbursementListBinding)bind(component, view, R.layout.activity_reimbursement_list);
  }
}
