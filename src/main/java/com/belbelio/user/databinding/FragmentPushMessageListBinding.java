/*
 * Declares the binding type for the push-message list fragment layout. It exposes the included
 * paging-list binding as a public field and offers static factories. Each overload without a
 * component fills in DataBindingUtil's default component. It then calls the overload that takes
 * the component as Object, which inflates or binds R.layout.fragment_push_message_list.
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

public abstract class FragmentPushMessageListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPagingRecycleviewBinding layoutPagingRecycleview;

  /**
   * Subclasses pass the observed-field count and the included binding they have already built; the
   * field is final, so it is set only here.
   */
  protected FragmentPushMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPagingRecycleviewBinding layoutPagingRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPagingRecycleview = layoutPagingRecycleview;
  }

  @NonNull
  public static FragmentPushMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with attachToRoot false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPushMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that DataBindingUtil builds for it, using the
    // given component for binding adapters.
    return ViewDataBinding.<FragmentPushMessageListBinding>inflateInternal(inflater, R.layout.fragment_push_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPushMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentPushMessageListBinding>inflateInternal(inflater, R.layout.fragment_push_message_list, null, false, component);
  }

  public static FragmentPushMessageListBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPushMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_push_message_list, the layout id
    // passed here.
    return (FragmentPushMessageListBinding)bind(component, view, R.layout.fragment_push_message_list);
  }
}
