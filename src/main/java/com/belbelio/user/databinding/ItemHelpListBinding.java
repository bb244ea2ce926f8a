/*
 * Gives typed access to the item_help_list layout, which exposes one title text view, atvTitle. A
 * binding is created by inflating the layout or by binding a view that was already inflated. Every
 * overload without a component argument uses DataBindingUtil's default component and delegates to
 * a deprecated overload that passes the layout id to ViewDataBinding.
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

public abstract class ItemHelpListBinding extends ViewDataBinding {
  /**
   * Title text view, fixed at construction and never reassigned.
   */
  @NonNull
  public final AppCompatTextView atvTitle;

  protected ItemHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvTitle) {
    // _localFieldCount sets how many observable slots the base class keeps for the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTitle = atvTitle;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view;
    // with true, inflation adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view carries no container layout parameters.
    return ViewDataBinding.<ItemHelpListBinding>inflateInternal(inflater, R.layout.item_help_list, null, false, component);
  }

  public static ItemHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_help_list; the base bind chooses the binding class by that
    // layout id, and the cast depends on it.
    return (ItemHelpListBinding)bind(component, view, R.layout.item_help_list);
  }
}
