/*
 * Gives typed access to the item_choose_car_list layout, where one text view, atvName, is the only
 * named view. An instance comes from inflating the layout through an inflate overload or from bind
 * on an existing view. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding
 * to build the instance.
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

public abstract class ItemChooseCarListBinding extends ViewDataBinding {
  /**
   * Text view taken from the layout at construction; it is final, so one binding always refers to
   * the same view.
   */
  @NonNull
  public final AppCompatTextView atvName;

  protected ItemChooseCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvName) {
    // The base class reserves _localFieldCount observable slots for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvName = atvName;
  }

  @NonNull
  public static ItemChooseCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical use for a list row: pass the parent container with attachToRoot false, so the row
    // gets the parent's layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChooseCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCarListBinding>inflateInternal(inflater, R.layout.item_choose_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChooseCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemChooseCarListBinding>inflateInternal(inflater, R.layout.item_choose_car_list, null, false, component);
  }

  public static ItemChooseCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemChooseCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_choose_car_list, because the base bind
    // resolves the binding class by that layout id.
    return (ItemChooseCarListBinding)bind(component, view, R.layout.item_choose_car_list);
  }
}
