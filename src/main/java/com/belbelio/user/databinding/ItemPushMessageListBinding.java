/*
 * Gives typed access to the item_push_message_list layout, which exposes one image view, aivRead,
 * and three text views for content, time and title. An instance comes from inflating the layout or
 * from bind on a view that already exists. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding to build the concrete binding.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ItemPushMessageListBinding extends ViewDataBinding {
  /**
   * Image view from the layout, held alongside the three text views so one binding gives a row's
   * four named views.
   */
  @NonNull
  public final AppCompatImageView aivRead;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  protected ItemPushMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivRead, AppCompatTextView atvContent, AppCompatTextView atvTime,
      AppCompatTextView atvTitle) {
    // The base class reserves _localFieldCount observable slots; the four views are then stored in
    // the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivRead = aivRead;
    this.atvContent = atvContent;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
  }

  @NonNull
  public static ItemPushMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the row is added to
    // root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPushMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushMessageListBinding>inflateInternal(inflater, R.layout.item_push_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPushMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root view with no container layout parameters.
    return ViewDataBinding.<ItemPushMessageListBinding>inflateInternal(inflater, R.layout.item_push_message_list, null, false, component);
  }

  public static ItemPushMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemPushMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from item_push_message_list, because the
    // base bind looks up the binding class by that id.
    return (ItemPushMessageListBinding)bind(component, view, R.layout.item_push_message_list);
  }
}
