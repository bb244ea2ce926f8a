/*
 * Exposes the contact name and phone number edit fields of the
 * layout_transportationn_manager_contact layout, plus the LinearLayout that wraps them. Callers
 * either inflate the layout through an inflate overload or bind a view that was already inflated.
 * Each route calls a ViewDataBinding helper with R.layout.layout_transportationn_manager_contact.
 * The overloads without a component argument insert DataBindingUtil's default component, which may
 * be null.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Being abstract, this type is only ever instantiated through a subclass the data binding library
 * maps to this layout.
 */
public abstract class LayoutTransportationnManagerContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetTransportationMangerContactName;

  @NonNull
  public final AppCompatEditText aetTransportationMangerContactPhoneNumber;

  @NonNull
  public final LinearLayout llTransportationManagerOrderContact;

  /**
   * Stores the two edit fields and the wrapping layout once. Reading the entered name or number
   * goes straight through these final fields.
   */
  protected LayoutTransportationnManagerContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetTransportationMangerContactName,
      AppCompatEditText aetTransportationMangerContactPhoneNumber,
      LinearLayout llTransportationManagerOrderContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetTransportationMangerContactName = aetTransportationMangerContactName;
    this.aetTransportationMangerContactPhoneNumber = aetTransportationMangerContactPhoneNumber;
    this.llTransportationManagerOrderContact = llTransportationManagerOrderContact;
  }

  @NonNull
  public static LayoutTransportationnManagerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null, the layout's root gets parent-appropriate layout parameters.
    // attachToRoot true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationnManagerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationnManagerContactBinding>inflateInternal(inflater, R.layout.layout_transportationn_manager_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationnManagerContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationnManagerContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view is not in any hierarchy, and its XML layout_ attributes are dropped until
    // the caller adds it to a parent.
    return ViewDataBinding.<LayoutTransportationnManagerContactBinding>inflateInternal(inflater, R.layout.layout_transportationn_manager_contact, null, false, component);
  }

  public static LayoutTransportationnManagerContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationnManagerContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from this layout, since the fixed layout id decides the
    // binding type before the cast.
    return (LayoutTransportationnManagerContactBinding)bind(component, view, R.layout.layout_transportationn_manager_contact);
  }
}
