/*
 * Provides typed access to the name and phone number edit fields of
 * layout_transportationn_order_contact and to the LinearLayout around them. An instance is created
 * either by inflation or by binding an existing root view. Both paths end in ViewDataBinding calls
 * keyed on R.layout.layout_transportationn_order_contact. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Abstract, so the library supplies the concrete subclass that callers actually receive for this
 * layout.
 */
public abstract class LayoutTransportationnOrderContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetOrderContactName;

  @NonNull
  public final AppCompatEditText aetOrderContactPhoneNumber;

  @NonNull
  public final LinearLayout llTransportationOrderContact;

  /**
   * ViewDataBinding takes the component, root and field count first. The name field, phone field
   * and container are then stored unchanged.
   */
  protected LayoutTransportationnOrderContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetOrderContactName,
      AppCompatEditText aetOrderContactPhoneNumber, LinearLayout llTransportationOrderContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetOrderContactName = aetOrderContactName;
    this.aetOrderContactPhoneNumber = aetOrderContactPhoneNumber;
    this.llTransportationOrderContact = llTransportationOrderContact;
  }

  @NonNull
  public static LayoutTransportationnOrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root supplies layout parameters, and
    // attachToRoot controls whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationnOrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationnOrderContactBinding>inflateInternal(inflater, R.layout.layout_transportationn_order_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationnOrderContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller is responsible for
    // attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationnOrderContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationnOrderContactBinding>inflateInternal(inflater, R.layout.layout_transportationn_order_contact, null, false, component);
  }

  public static LayoutTransportationnOrderContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationnOrderContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only this layout's root view should be passed, because the layout id picks which binding is
    // built and cast here.
    return (LayoutTransportationnOrderContactBinding)bind(component, view, R.layout.layout_transportationn_order_contact);
  }
}
