/*
 * Declares the typed handles for the order fee list layout: one text view plus the bindings of two
 * included layouts, a search bar from this module and a paging list from the base module. Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and those return the concrete subclass picked by the data binding mapper.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

/**
 * Typed view handles for activity_order_fee_list.
 */
public abstract class ActivityOrderFeeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvPayTotal;

  /**
   * This is a child binding, not a view. Its own views are reached through it, and the concrete
   * subclass registers it as contained.
   */
  @NonNull
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  @NonNull
  public final LayoutSearchBar2Binding layoutSearchBar2;

  protected ActivityOrderFeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvPayTotal, LayoutPagingRecycleviewBinding layoutPagingRecycleview,
      LayoutSearchBar2Binding layoutSearchBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvPayTotal = atvPayTotal;
    this.layoutPagingRecycleview = layoutPagingRecycleview;
    this.layoutSearchBar2 = layoutSearchBar2;
  }

  @NonNull
  public static ActivityOrderFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. With true the inflated tree is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFeeListBinding>inflateInternal(inflater, R.layout.activity_order_fee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params declared on the layout's root
    // element are not applied.
    return ViewDataBinding.<ActivityOrderFeeListBinding>inflateInternal(inflater, R.layout.activity_order_fee_list, null, false, component);
  }

  public static ActivityOrderFeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderFeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which implementation to build for this view.
    return (ActivityOrderFeeListBinding)bind(component, view, R.layout.activity_order_fee_list);
  }
}
