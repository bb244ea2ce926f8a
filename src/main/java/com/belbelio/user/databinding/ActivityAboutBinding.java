/*
 * Declares the binding for the about-screen layout: public final fields hold seven views that a
 * subclass supplies through the protected constructor, and static inflate and bind methods create
 * instances. Each inflate overload ends in inflateInternal with R.layout.activity_about, filling
 * in the default DataBindingComponent or a null parent where the caller gave none; each bind
 * overload ends in the shared bind call with the same layout id.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvCompanyInfo;

  @NonNull
  public final AppCompatTextView atvCompanyName;

  @NonNull
  public final AppCompatTextView atvCompanyWebSite;

  @NonNull
  public final AppCompatTextView atvServicePhoneNumber;

  @NonNull
  public final AppCompatTextView atvVersionnCode;

  @NonNull
  public final LinearLayout llLicenseInfo;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Stores the views as given; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields with it.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvCompanyInfo, AppCompatTextView atvCompanyName,
      AppCompatTextView atvCompanyWebSite, AppCompatTextView atvServicePhoneNumber,
      AppCompatTextView atvVersionnCode, LinearLayout llLicenseInfo, LinearLayout llUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCompanyInfo = atvCompanyInfo;
    this.atvCompanyName = atvCompanyName;
    this.atvCompanyWebSite = atvCompanyWebSite;
    this.atvServicePhoneNumber = atvServicePhoneNumber;
    this.atvVersionnCode = atvVersionnCode;
    this.llLicenseInfo = llLicenseInfo;
    this.llUpdate = llUpdate;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the shared inflater which layout to inflate and which binding to return.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and the
    // caller adds it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the shared bind call building the binding for activity_about from the
    // view.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
