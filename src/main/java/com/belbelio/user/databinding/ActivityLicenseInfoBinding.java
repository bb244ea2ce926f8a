/*
 * Declares the binding type for the license info layout, exposing its one id-tagged image view.
 * Each inflate or bind overload without a component forwards to one that supplies
 * DataBindingUtil's default component. That overload hands R.layout.activity_license_info to the
 * ViewDataBinding helpers, which build the concrete subclass.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityLicenseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivLicenseInfo;

  protected ActivityLicenseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivLicenseInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLicenseInfo = aivLicenseInfo;
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLicenseInfoBinding>inflateInternal(inflater, R.layout.activity_license_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityLicenseInfoBinding>inflateInternal(inflater, R.layout.activity_license_info, null, false, component);
  }

  public static ActivityLicenseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLicenseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of activity_license_info. The cast relies on the helper
    // returning this layout's binding subclass.
    return (ActivityLicenseInfoBinding)bind(component, view, R.layout.activity_license_info);
  }
}
