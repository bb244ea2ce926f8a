/*
 * Gives typed access to the item_reimbursement_list layout through five text views: apply time,
 * info, pay amount, pay title and type. A binding is made by inflating the layout through an
 * inflate overload or by attaching to an inflated view with bind. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass the layout id to ViewDataBinding. Each view reference is final, so one binding always
 * points at the same views of one row.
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

public abstract class ItemReimbursementListBinding extends ViewDataBinding {
  /**
   * Apply time text view, the first of the five views stored by the constructor.
   */
  @NonNull
  public final AppCompatTextView atvApplyTime;

  @NonNull
  public final AppCompatTextView atvReimbursementInfo1;

  /**
   * Text view paired with atvReimbursementPayTitle; the two are separate views, so each can be set
   * or hidden on its own.
   */
  @NonNull
  public final AppCompatTextView atvReimbursementPay;

  @NonNull
  public final AppCompatTextView atvReimbursementPayTitle;

  @NonNull
  public final AppCompatTextView atvReimbursementType;

  protected ItemReimbursementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvApplyTime, AppCompatTextView atvReimbursementInfo1,
      AppCompatTextView atvReimbursementPay, AppCompatTextView atvReimbursementPayTitle,
      AppCompatTextView atvReimbursementType) {
    // The base class reserves _localFieldCount observable slots, then each parameter is stored in
    // its field in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvApplyTime = atvApplyTime;
    this.atvReimbursementInfo1 = atvReimbursementInfo1;
    this.atvReimbursementPay = atvReimbursementPay;
    this.atvReimbursementPayTitle = atvReimbursementPayTitle;
    this.atvReimbursementType = atvReimbursementType;
  }

  @NonNull
  public static ItemReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false, so the row gets matching layout parameters
    // but the caller decides when to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReimbursementListBinding>inflateInternal(inflater, R.layout.item_reimbursement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemReimbursementListBinding>inflateInternal(inflater, R.layout.item_reimbursement_list, null, false, component);
  }

  public static ItemReimbursementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemReimbursementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_reimbursement_list; the base bind resolves the
    // binding class by that layout id before the cast.
    return (ItemReimbursementListBinding)bind(component, view, R.layout.item_reimbursement_list);
  }
}
