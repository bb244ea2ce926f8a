/*
 * Gives typed access to the item_license_list layout and its single title text view, atvTitle.
 * Callers obtain an instance either by inflating the layout through an inflate overload or by
 * calling bind on a view already inflated from it. The overloads that take no component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which hand the layout id
 * to ViewDataBinding to create the instance.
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

public abstract class ItemLicenseListBinding extends ViewDataBinding {
  /**
   * Title text view, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatTextView atvTitle;

  protected ItemLicenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvTitle) {
    // The base class reserves _localFieldCount observable slots for the concrete subclass to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTitle = atvTitle;
  }

  @NonNull
  public static ItemLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false for a list row, so it takes the parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLicenseListBinding>inflateInternal(inflater, R.layout.item_license_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root has no layout parameters from a container until it is placed
    // in one.
    return ViewDataBinding.<ItemLicenseListBinding>inflateInternal(inflater, R.layout.item_license_list, null, false, component);
  }

  public static ItemLicenseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemLicenseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_license_list, since the base bind picks the binding
    // class by that layout id and the cast expects this type.
    return (ItemLicenseListBinding)bind(component, view, R.layout.item_license_list);
  }
}
