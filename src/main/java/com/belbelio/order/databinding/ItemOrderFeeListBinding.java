/*
 * Binds the item_order_fee_list layout: it keeps final references to eight text views and offers
 * inflate and bind factories for that layout. The two inflate overloads that take no component,
 * and the one-argument bind, fill in DataBindingUtil.getDefaultComponent(). Every path then hands
 * R.layout.item_order_fee_list to ViewDataBinding, which creates the concrete subclass and returns
 * it through this abstract type.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

@SuppressWarnings("unchecked")
public abstract class ItemOrderFeeListBinding extends ViewDataBinding {
  /**
   * Info 1 to 3 are single views, while info 4 and info 5 are split into a title view and a value
   * view.
   */
  @NonNull
  public final AppCompatTextView atvOrderInfo1;

  @NonNull
  public final AppCompatTextView atvOrderInfo2;

  @NonNull
  public final AppCompatTextView atvOrderInfo3;

  @NonNull
  public final AppCompatTextView atvOrderInfo4Title;

  @NonNull
  public final AppCompatTextView atvOrderInfo4Value;

  @NonNull
  public final AppCompatTextView atvOrderInfo5Title;

  @NonNull
  public final AppCompatTextView atvOrderInfo5Value;

  @NonNull
  public final AppCompatTextView atvOrderNumber;

  /**
   * Stores the views passed in by a subclass after the superclass has recorded the component, the
   * root and the observed local field count. The argument order must match the field order of the
   * subclass call.
   */
  protected ItemOrderFeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderInfo1, AppCompatTextView atvOrderInfo2,
      AppCompatTextView atvOrderInfo3, AppCompatTextView atvOrderInfo4Title,
      AppCompatTextView atvOrderInfo4Value, AppCompatTextView atvOrderInfo5Title,
      AppCompatTextView atvOrderInfo5Value, AppCompatTextView atvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderInfo1 = atvOrderInfo1;
    this.atvOrderInfo2 = atvOrderInfo2;
    this.atvOrderInfo3 = atvOrderInfo3;
    this.atvOrderInfo4Title = atvOrderInfo4Title;
    this.atvOrderInfo4Value = atvOrderInfo4Value;
    this.atvOrderInfo5Title = atvOrderInfo5Title;
    this.atvOrderInfo5Value = atvOrderInfo5Value;
    this.atvOrderNumber = atvOrderNumber;
  }

  /**
   * Uses the default component. Passing attachToRoot true adds the inflated view to root; false
   * leaves it detached and only borrows root's layout parameters.
   */
  @NonNull
  public static ItemOrderFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. Both the three-argument inflate and the
   * component-free paths funnel their work into inflateInternal, as this one does.
   */
  @Deprecated
  @NonNull
  public static ItemOrderFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderFeeListBinding>inflateInternal(inflater, R.layout.item_order_fee_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the delegate passes a null root and false, so no parent layout parameters
   * are applied.
   */
  @NonNull
  public static ItemOrderFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderFeeListBinding>inflateInternal(inflater, R.layout.item_order_fee_list, null, false, component);
  }

  /**
   * For a view that already exists, such as a list row created elsewhere from item_order_fee_list.
   */
  public static ItemOrderFeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with this layout id and narrows the result to this type.
    return (ItemOrderFeeListBinding)bind(component, view, R.layout.item_order_fee_list);
  }
}
