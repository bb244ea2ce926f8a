/*
 * Declares the settings layout's four view fields and the static factories that produce a binding
 * for R.layout.activity_setting. Each inflate or bind overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching Object-typed overload. That
 * overload calls ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass
 * supplies the views through the protected constructor after mapping the view tree.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvLogout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llResetPassWord;

  @NonNull
  public final LinearLayout llResetPhoneNumber;

  /**
   * Views must arrive as the logout text, then the clear-cache, reset-password and
   * reset-phone-number rows. The three LinearLayout parameters share a type, so a wrong order
   * compiles but assigns rows to the wrong fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvLogout, LinearLayout llClearCache, LinearLayout llResetPassWord,
      LinearLayout llResetPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvLogout = atvLogout;
    this.llClearCache = llClearCache;
    this.llResetPassWord = llResetPassWord;
    this.llResetPhoneNumber = llResetPhoneNumber;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree that carries no container layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_setting; the result is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
