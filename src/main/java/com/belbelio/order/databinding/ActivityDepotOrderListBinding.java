/*
 * Holds typed references to the views of the activity_depot_order_list layout: three
 * AppCompatTextView fields, atvOrderState1 to atvOrderState3, and a NoScrollViewpager container.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with this layout id. bind does the
 * same through ViewDataBinding.bind for a view already inflated from the layout.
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
import com.dalbenix.base.ui.NoScrollViewpager;

public abstract class ActivityDepotOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvOrderState1;

  @NonNull
  public final AppCompatTextView atvOrderState2;

  @NonNull
  public final AppCompatTextView atvOrderState3;

  /**
   * Typed as NoScrollViewpager, so callers reach that class's members without a cast.
   */
  @NonNull
  public final NoScrollViewpager nsvDepotOrderListContainer;

  /**
   * Fields are final and set once here. The three state views must be passed in the order 1, 2, 3:
   * they share a type, so a swap would still compile.
   */
  protected ActivityDepotOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvOrderState1, AppCompatTextView atvOrderState2,
      AppCompatTextView atvOrderState3,
      NoScrollViewpager nsvDepotOrderListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderState1 = atvOrderState1;
    this.atvOrderState2 = atvOrderState2;
    this.atvOrderState3 = atvOrderState3;
    this.nsvDepotOrderListContainer = nsvDepotOrderListContainer;
  }

  @NonNull
  public static ActivityDepotOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepotOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<ActivityDepotOrderListBinding>inflateInternal(inflater, R.layout.activity_depot_order_list, null, false, component);
  }

  @NonNull
  public static ActivityDepotOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepotOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepotOrderListBinding>inflateInternal(inflater, R.layout.activity_depot_order_list, root, attachToRoot, component);
  }

  public static ActivityDepotOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepotOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the view, and the result is cast
    // to this abstract type.
    return (ActivityDepotOrderListBinding)bind(component, view, R.layout.activity_depot_order_list);
  }
}
