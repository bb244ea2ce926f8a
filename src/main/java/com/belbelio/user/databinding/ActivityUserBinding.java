/*
 * Declares the user screen's fourteen view fields and the static factories that create a binding
 * for R.layout.activity_user. The fields are one image view, three text views, nine LinearLayout
 * rows and a ToggleButton. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The fields are final and assigned
 * once, through the protected constructor, by a subclass that maps the inflated tree; each is
 * annotated @NonNull, so that subclass has to supply every view.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCompanyLogo;

  @NonNull
  public final AppCompatTextView atvCompanyName;

  @NonNull
  public final AppCompatTextView atvUserPhoneNumber;

  /**
   * atvUserWorkStatus and tbUserWorkStatus are separate views; nothing in this class links the
   * text to the toggle's state.
   */
  @NonNull
  public final AppCompatTextView atvUserWorkStatus;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llApplyReimbursement;

  @NonNull
  public final LinearLayout llDepotOrderList;

  @NonNull
  public final LinearLayout llDepotOrderPriceList;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llProtocolPolicy;

  @NonNull
  public final LinearLayout llTransportationOrderList;

  @NonNull
  public final LinearLayout llTransportationOrderPriceList;

  @NonNull
  public final ToggleButton tbUserWorkStatus;

  /**
   * Parameters follow the field order, which is alphabetical by name. Nine of them are
   * LinearLayout, so a subclass that passes rows in the wrong order still compiles but fills the
   * wrong fields.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivCompanyLogo, AppCompatTextView atvCompanyName,
      AppCompatTextView atvUserPhoneNumber, AppCompatTextView atvUserWorkStatus,
      LinearLayout llAbout, LinearLayout llApplyReimbursement, LinearLayout llDepotOrderList,
      LinearLayout llDepotOrderPriceList, LinearLayout llHelp, LinearLayout llMessage,
      LinearLayout llProtocolPolicy, LinearLayout llTransportationOrderList,
      LinearLayout llTransportationOrderPriceList, ToggleButton tbUserWorkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCompanyLogo = aivCompanyLogo;
    this.atvCompanyName = atvCompanyName;
    this.atvUserPhoneNumber = atvUserPhoneNumber;
    this.atvUserWorkStatus = atvUserWorkStatus;
    this.llAbout = llAbout;
    this.llApplyReimbursement = llApplyReimbursement;
    this.llDepotOrderList = llDepotOrderList;
    this.llDepotOrderPriceList = llDepotOrderPriceList;
    this.llHelp = llHelp;
    this.llMessage = llMessage;
    this.llProtocolPolicy = llProtocolPolicy;
    this.llTransportationOrderList = llTransportationOrderList;
    this.llTransportationOrderPriceList = llTransportationOrderPriceList;
    this.tbUserWorkStatus = tbUserWorkStatus;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_user; the returned binding is cast to this type.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
