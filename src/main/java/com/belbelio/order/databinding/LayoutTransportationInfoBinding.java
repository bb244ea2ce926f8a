/*
 * Gives typed access to the six edit fields of the layout_transportation_info layout: three
 * address inputs and three phone number inputs, suffixed A, B and C. An instance comes from
 * inflating the layout or from binding an existing root view. Each overload narrows to two
 * ViewDataBinding entry points, inflateInternal and bind, called with the fixed
 * R.layout.layout_transportation_info id. Unlike the image layouts, this binding exposes no
 * container views, only the inputs.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Abstract, so instances are subclasses supplied by the data binding library for this layout.
 * Reading the entered text goes straight through these fields.
 */
public abstract class LayoutTransportationInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetTransportationAddressA;

  @NonNull
  public final AppCompatEditText aetTransportationAddressB;

  @NonNull
  public final AppCompatEditText aetTransportationAddressC;

  @NonNull
  public final AppCompatEditText aetTransportationPhoneNumberA;

  @NonNull
  public final AppCompatEditText aetTransportationPhoneNumberB;

  @NonNull
  public final AppCompatEditText aetTransportationPhoneNumberC;

  /**
   * Each address and phone field is assigned once here and is final, so the same view objects are
   * reused for the binding's whole life.
   */
  protected LayoutTransportationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetTransportationAddressA,
      AppCompatEditText aetTransportationAddressB, AppCompatEditText aetTransportationAddressC,
      AppCompatEditText aetTransportationPhoneNumberA,
      AppCompatEditText aetTransportationPhoneNumberB,
      AppCompatEditText aetTransportationPhoneNumberC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetTransportationAddressA = aetTransportationAddressA;
    this.aetTransportationAddressB = aetTransportationAddressB;
    this.aetTransportationAddressC = aetTransportationAddressC;
    this.aetTransportationPhoneNumberA = aetTransportationPhoneNumberA;
    this.aetTransportationPhoneNumberB = aetTransportationPhoneNumberB;
    this.aetTransportationPhoneNumberC = aetTransportationPhoneNumberC;
  }

  @NonNull
  public static LayoutTransportationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally, or null if
    // none was set. Either value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the returned tree is not attached and its root's XML layout parameters are
    // dropped, so the caller must place it in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_info, null, false, component);
  }

  public static LayoutTransportationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id selects which binding is created. The view given should therefore be the
    // root of a layout_transportation_info inflation.
    return (LayoutTransportationInfoBinding)bind(component, view, R.layout.layout_transportation_info);
  }
}
