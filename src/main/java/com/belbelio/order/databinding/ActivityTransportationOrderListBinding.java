/*
 * Gives typed access to the three state text views and the pager container of the
 * activity_transportation_order_list layout. It also offers inflate and bind entry points that
 * return this type. Every inflate overload ends in inflateInternal on that layout. The short
 * overloads fill in the default binding component, and the forms without a parent inflate
 * detached. The concrete object returned is chosen by the data binding library for that layout, so
 * callers depend only on this abstract type.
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

/**
 * Typed view handles for activity_transportation_order_list.
 */
public abstract class ActivityTransportationOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvOrderState1;

  @NonNull
  public final AppCompatTextView atvOrderState2;

  @NonNull
  public final AppCompatTextView atvOrderState3;

  @NonNull
  public final NoScrollViewpager nsvTransportationOrderListContainer;

  /**
   * Stores the views handed over by the subclass constructor; _localFieldCount is forwarded
   * unchanged to size the parent's observed field slots.
   */
  protected ActivityTransportationOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvOrderState1, AppCompatTextView atvOrderState2,
      AppCompatTextView atvOrderState3, NoScrollViewpager nsvTransportationOrderListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvOrderState1 = atvOrderState1;
    this.atvOrderState2 = atvOrderState2;
    this.atvOrderState3 = atvOrderState3;
    this.nsvTransportationOrderListContainer = nsvTransportationOrderListContainer;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportationOrderListBinding>inflateInternal(inflater, R.layout.activity_transportation_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityTransportationOrderListBinding>inflateInternal(inflater, R.layout.activity_transportation_order_list, null, false, component);
  }

  public static ActivityTransportationOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportationOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_transportation_order_list.
    return (ActivityTransportationOrderListBinding)bind(component, view, R.layout.activity_transportation_order_list);
  }
}
