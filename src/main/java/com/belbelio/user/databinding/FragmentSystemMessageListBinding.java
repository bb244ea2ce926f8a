/*
 * Gives typed access to the views of the fragment_system_message_list layout, whose single exposed
 * child is the binding of an included paging list layout. Callers either inflate the layout
 * through an inflate overload or attach to a view that already exists with bind. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the concrete
 * instance.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;
import com.dalbenix.base.databinding.LayoutPagingRecycleviewBinding;

public abstract class FragmentSystemMessageListBinding extends ViewDataBinding {
  /**
   * Binding of the included paging list layout, set once in the constructor so callers can reach
   * its views and give it data.
   */
  @NonNull
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  protected FragmentSystemMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPagingRecycleviewBinding layoutPagingRecycleview) {
    // _localFieldCount is the number of observable slots the base class reserves; the concrete
    // subclass passes 1 so it can watch the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
  }

  @NonNull
  public static FragmentSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true, it is added to root during inflation.
    return ViewDataBinding.<FragmentSystemMessageListBinding>inflateInternal(inflater, R.layout.fragment_system_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<FragmentSystemMessageListBinding>inflateInternal(inflater, R.layout.fragment_system_message_list, null, false, component);
  }

  public static FragmentSystemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentSystemMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_system_message_list, because the base
    // bind looks up the binding class for that layout id.
    return (FragmentSystemMessageListBinding)bind(component, view, R.layout.fragment_system_message_list);
  }
}
