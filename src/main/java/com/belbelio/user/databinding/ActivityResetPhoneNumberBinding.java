/*
 * Holds typed references to the reset-phone-number layout's two edit fields and two text views,
 * each assigned once by the protected constructor. Static factories either inflate
 * R.layout.activity_reset_phone_number or bind to an existing root, always through ViewDataBinding
 * helpers. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that accept one.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityResetPhoneNumberBinding extends ViewDataBinding {
  /**
   * The edit fields share one type, as do the text views, so only constructor position decides
   * which view each name refers to.
   */
  @NonNull
  public final AppCompatEditText aetPhoneNumber;

  @NonNull
  public final AppCompatEditText aetVerificationCode;

  @NonNull
  public final AppCompatTextView atvResetPhoneNumber;

  @NonNull
  public final AppCompatTextView atvVerificationCode;

  /**
   * A subclass must pass views in this parameter order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityResetPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetPhoneNumber,
      AppCompatEditText aetVerificationCode, AppCompatTextView atvResetPhoneNumber,
      AppCompatTextView atvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvResetPhoneNumber = atvResetPhoneNumber;
    this.atvVerificationCode = atvVerificationCode;
  }

  @NonNull
  public static ActivityResetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_reset_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityResetPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_reset_phone_number, null, false, component);
  }

  public static ActivityResetPhoneNumberBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResetPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast to this class.
    return (ActivityResetPhoneNumberBinding)bind(component, view, R.layout.activity_reset_phone_number);
  }
}
