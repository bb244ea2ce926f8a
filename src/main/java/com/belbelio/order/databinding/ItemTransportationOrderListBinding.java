/*
 * Gives typed access to the eight text views of item_transportation_order_list. Its static inflate
 * and bind methods all pass that layout id to ViewDataBinding. It has the same view shape as
 * ItemOrderFeeListBinding: single views for info 1 to 3, a title and value pair for info 4 and
 * info 5, and an order number view. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The returned object is always a concrete subclass,
 * because this class is abstract.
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
public abstract class ItemTransportationOrderListBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null and are set only by the constructor, so a binding never
   * switches to other views.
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

  /**
   * Order number has its own view, separate from the numbered info views.
   */
  @NonNull
  public final AppCompatTextView atvOrderNumber;

  /**
   * Only a subclass can invoke this constructor. It forwards the component, the root and the local
   * field count to the superclass, then copies each view argument into its field.
   */
  protected ItemTransportationOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvOrderInfo1, AppCompatTextView atvOrderInfo2,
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
   * Default-component inflate. A null root is allowed. When attachToRoot is false, root only
   * provides layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static ItemTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it exposes the component argument; the non-deprecated three-argument
   * inflate calls it.
   */
  @Deprecated
  @NonNull
  public static ItemTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportationOrderListBinding>inflateInternal(inflater, R.layout.item_transportation_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates as a standalone view with no parent and no attachment.
   */
  @NonNull
  public static ItemTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransportationOrderListBinding>inflateInternal(inflater, R.layout.item_transportation_order_list, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view must come from
   * item_transportation_order_list.
   */
  public static ItemTransportationOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportationOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of the superclass bind to this binding type.
    return (ItemTransportationOrderListBinding)bind(component, view, R.layout.item_transportation_order_list);
  }
}
