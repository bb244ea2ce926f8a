/*
 * Declares the binding type for the reimbursement list fragment layout. It exposes a search-bar
 * include and a paging-list include as public fields. The static inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to the Object-component
 * overloads. Those overloads act on R.layout.fragment_reimbursement_list.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.databinding.LayoutSearchBar2Binding;
import com.belbelio.user.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class FragmentReimbursementListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  @NonNull
  public final LayoutSearchBar2Binding layoutSearchBar2;

  /**
   * Parameters come in the order paging list, then search bar; subclasses must pass the includes
   * in that order, whatever their slot order.
   */
  protected FragmentReimbursementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPagingRecycleviewBinding layoutPagingRecycleview,
      LayoutSearchBar2Binding layoutSearchBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
    this.layoutSearchBar2 = layoutSearchBar2;
  }

  @NonNull
  public static FragmentReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with false, the parent only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for it, using the given component for
    // binding adapters.
    return ViewDataBinding.<FragmentReimbursementListBinding>inflateInternal(inflater, R.layout.fragment_reimbursement_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root with no parent layout params.
    return ViewDataBinding.<FragmentReimbursementListBinding>inflateInternal(inflater, R.layout.fragment_reimbursement_list, null, false, component);
  }

  public static FragmentReimbursementListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReimbursementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from fragment_reimbursement_list, the layout id passed
    // here.
    return (FragmentReimbursementListBinding)bind(component, view, R.layout.fragment_reimbursement_list);
  }
}
