/*
 * Gives typed access to the item_system_message_list layout through three text views for content,
 * time and title. Instances come from inflating the layout through an inflate overload or from
 * bind on a view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. Unlike the push message row, this row exposes no image view.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ItemSystemMessageListBinding extends ViewDataBinding {
  /**
   * Content text view, one of the three final view references set by the constructor.
   */
  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  protected ItemSystemMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvContent, AppCompatTextView atvTime,
      AppCompatTextView atvTitle) {
    // The base class reserves _localFieldCount observable slots; the three views are then stored
    // in the order the parameters list them.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvContent = atvContent;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view;
    // with true, it is added during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMessageListBinding>inflateInternal(inflater, R.layout.item_system_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no container layout parameters until it is placed in
    // one.
    return ViewDataBinding.<ItemSystemMessageListBinding>inflateInternal(inflater, R.layout.item_system_message_list, null, false, component);
  }

  public static ItemSystemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemSystemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_system_message_list, because the base bind
    // finds the binding class for that layout id.
    return (ItemSystemMessageListBinding)bind(component, view, R.layout.item_system_message_list);
  }
}
