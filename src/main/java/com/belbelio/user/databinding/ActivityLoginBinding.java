/*
 * Declares the binding type for the login layout, exposing its phone, password and
 * verification-code inputs, the text views for actions and mode switching, the two containers that
 * group the password and code inputs, and the protocol area. All eleven references are final and
 * are set once by the protected constructor. The inflate and bind overloads that take no component
 * forward to those that supply DataBindingUtil's default component. Those pass
 * R.layout.activity_login to the ViewDataBinding helpers, which construct the concrete subclass.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetPassWord;

  @NonNull
  public final AppCompatEditText aetPhoneNumber;

  @NonNull
  public final AppCompatEditText aetVerificationCode;

  @NonNull
  public final AppCompatTextView atvLogin;

  @NonNull
  public final AppCompatTextView atvLoginPassWord;

  @NonNull
  public final AppCompatTextView atvLoginVerificationCode;

  @NonNull
  public final AppCompatTextView atvResetPassWord;

  @NonNull
  public final AppCompatTextView atvVerificationCode;

  /**
   * Typed only as View, so callers must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View layoutProtocol;

  /**
   * A separate container from llVerificationCode, so each input group can be shown or hidden as a
   * whole.
   */
  @NonNull
  public final LinearLayout llPassWord;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass maps each slot
   * from the id table to the matching parameter.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetPassWord, AppCompatEditText aetPhoneNumber,
      AppCompatEditText aetVerificationCode, AppCompatTextView atvLogin,
      AppCompatTextView atvLoginPassWord, AppCompatTextView atvLoginVerificationCode,
      AppCompatTextView atvResetPassWord, AppCompatTextView atvVerificationCode,
      View layoutProtocol, LinearLayout llPassWord, LinearLayout llVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPassWord = aetPassWord;
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvLogin = atvLogin;
    this.atvLoginPassWord = atvLoginPassWord;
    this.atvLoginVerificationCode = atvLoginVerificationCode;
    this.atvResetPassWord = atvResetPassWord;
    this.atvVerificationCode = atvVerificationCode;
    this.layoutProtocol = layoutProtocol;
    this.llPassWord = llPassWord;
    this.llVerificationCode = llVerificationCode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login under root, attaches it only if attachToRoot is true, and returns
    // the binding for the inflated root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view tree is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login. The cast depends on the helper creating this
    // layout's binding subclass.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
