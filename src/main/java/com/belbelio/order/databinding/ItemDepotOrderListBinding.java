/*
 * Holds typed references to the ten text views of the item_depot_order_list layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_depot_order_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. Because the class is abstract, any object these
 * factories return is an instance of a concrete subclass.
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
public abstract class ItemDepotOrderListBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once by the constructor and marked non-null, so callers can
   * set text on it without a null check.
   */
  @NonNull
  public final AppCompatTextView atvOrderInfo1;

  @NonNull
  public final AppCompatTextView atvOrderInfo2;

  @NonNull
  public final AppCompatTextView atvOrderInfo3;

  @NonNull
  public final AppCompatTextView atvOrderInfo4;

  /**
   * Info 5 and info 6 each have a separate title view and value view, while info 1 to 4 each have
   * a single view.
   */
  @NonNull
  public final AppCompatTextView atvOrderInfo5Title;

  @NonNull
  public final AppCompatTextView atvOrderInfo5Value;

  @NonNull
  public final AppCompatTextView atvOrderInfo6Title;

  @NonNull
  public final AppCompatTextView atvOrderInfo6Value;

  @NonNull
  public final AppCompatTextView atvOrderNumber;

  @NonNull
  public final AppCompatTextView atvOrderState;

  /**
   * Only subclasses can call this constructor. The superclass gets the binding component, the root
   * view and the count of observed local fields before any view field is stored.
   */
  protected ItemDepotOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvOrderInfo1, AppCompatTextView atvOrderInfo2,
      AppCompatTextView atvOrderInfo3, AppCompatTextView atvOrderInfo4,
      AppCompatTextView atvOrderInfo5Title, AppCompatTextView atvOrderInfo5Value,
      AppCompatTextView atvOrderInfo6Title, AppCompatTextView atvOrderInfo6Value,
      AppCompatTextView atvOrderNumber, AppCompatTextView atvOrderState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderInfo1 = atvOrderInfo1;
    this.atvOrderInfo2 = atvOrderInfo2;
    this.atvOrderInfo3 = atvOrderInfo3;
    this.atvOrderInfo4 = atvOrderInfo4;
    this.atvOrderInfo5Title = atvOrderInfo5Title;
    this.atvOrderInfo5Value = atvOrderInfo5Value;
    this.atvOrderInfo6Title = atvOrderInfo6Title;
    this.atvOrderInfo6Value = atvOrderInfo6Value;
    this.atvOrderNumber = atvOrderNumber;
    this.atvOrderState = atvOrderState;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new view is added to root;
   * with false, root only supplies layout parameters. Root may be null.
   */
  @NonNull
  public static ItemDepotOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated entry point takes an explicit component, and the three-argument overload above
   * reaches it with the default one.
   */
  @Deprecated
  @NonNull
  public static ItemDepotOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDepotOrderListBinding>inflateInternal(inflater, R.layout.item_depot_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place binding.getRoot() into the hierarchy
   * itself.
   */
  @NonNull
  public static ItemDepotOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepotOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDepotOrderListBinding>inflateInternal(inflater, R.layout.item_depot_order_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_depot_order_list instead of inflating a new
   * one.
   */
  public static ItemDepotOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepotOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is not typed to this class, so its result is cast here.
    return (ItemDepotOrderListBinding)bind(component, view, R.layout.item_depot_order_list);
  }
}
