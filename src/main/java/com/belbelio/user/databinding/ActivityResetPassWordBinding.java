/*
 * Holds typed references to the reset-password layout's views, four edit fields and two text
 * views, each set once by the protected constructor. Static inflate and bind factories resolve
 * R.layout.activity_reset_pass_word through ViewDataBinding helpers. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before delegating.
 * ActivityResetPassWordBindingImpl is the subclass that fills the constructor from its mapped view
 * array.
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

public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
  /**
   * Four fields share AppCompatEditText, so a swapped constructor argument would compile yet put
   * the wrong view behind a name.
   */
  @NonNull
  public final AppCompatEditText aetPassWord1;

  @NonNull
  public final AppCompatEditText aetPassWord2;

  @NonNull
  public final AppCompatEditText aetPhoneNumber;

  @NonNull
  public final AppCompatEditText aetVerificationCode;

  @NonNull
  public final AppCompatTextView atvResetPassWord;

  @NonNull
  public final AppCompatTextView atvVerificationCode;

  /**
   * Argument order mirrors field order, not layout order: ActivityResetPassWordBindingImpl passes
   * aetPassWord1 from slot 5 first and aetPhoneNumber from slot 2 third.
   */
  protected ActivityResetPassWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetPassWord1, AppCompatEditText aetPassWord2,
      AppCompatEditText aetPhoneNumber, AppCompatEditText aetVerificationCode,
      AppCompatTextView atvResetPassWord, AppCompatTextView atvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPassWord1 = aetPassWord1;
    this.aetPassWord2 = aetPassWord2;
    this.aetPhoneNumber = aetPhoneNumber;
    this.aetVerificationCode = aetVerificationCode;
    this.atvResetPassWord = atvResetPassWord;
    this.atvVerificationCode = atvVerificationCode;
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through DataBindingUtil, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityResetPassWordBinding>inflateInternal(inflater, R.layout.activity_reset_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached for the caller to place.
    return ViewDataBinding.<ActivityResetPassWordBinding>inflateInternal(inflater, R.layout.activity_reset_pass_word, null, false, component);
  }

  public static ActivityResetPassWordBinding bind(@NonNull View view) {
    // Binds to an already inflated root of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResetPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast to this class.
    return (ActivityResetPassWordBinding)bind(component, view, R.layout.activity_reset_pass_word);
  }
}
