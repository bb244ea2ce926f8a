/*
 * Gives a screen that holds a search bar above a paging list typed access to both sections, each
 * as its own binding rather than as raw views. Callers create an instance with one of the inflate
 * methods, or attach it to an existing view with bind. Each overload without a component argument
 * forwards to a component-taking overload with DataBindingUtil's default component. Every path
 * therefore ends in inflateInternal or bind, keyed by R.layout.fragment_transportation_order_list.
 * The concrete subclass supplies the two child bindings through the protected constructor.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

/**
 * Typed view handles for fragment_transportation_order_list.
 */
public abstract class FragmentTransportationOrderListBinding extends ViewDataBinding {
  /**
   * Child binding for the paging list section; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  @NonNull
  public final LayoutSearchBarBinding layoutSearchBar;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; the subclass
   * passes 2, one per child binding.
   */
  protected FragmentTransportationOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPagingRecycleviewBinding layoutPagingRecycleview,
      LayoutSearchBarBinding layoutSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
    this.layoutSearchBar = layoutSearchBar;
  }

  @NonNull
  public static FragmentTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportationOrderListBinding>inflateInternal(inflater, R.layout.fragment_transportation_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransportationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportationOrderListBinding>inflateInternal(inflater, R.layout.fragment_transportation_order_list, null, false, component);
  }

  public static FragmentTransportationOrderListBinding bind(@NonNull View view) {
    // view must be the root of this layout; the base result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportationOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransportationOrderListBinding)bind(component, view, R.layout.fragment_transportation_order_list);
  }
}
