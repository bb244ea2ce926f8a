/*
 * Exposes the four text views of layout_transportation_order_base_info, which show an order
 * number, a customer company name, and an assign time and a receive time. Instances are built
 * either by inflation or by binding a view that was already inflated. Every path passes the fixed
 * R.layout.layout_transportation_order_base_info id to ViewDataBinding. All fields are read-only
 * labels of type AppCompatTextView, set once in the constructor.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Callers never construct this class directly. It is abstract, and the data binding library
 * returns a concrete subclass for this layout.
 */
public abstract class LayoutTransportationOrderBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvTransportationOrderAssignTime;

  @NonNull
  public final AppCompatTextView atvTransportationOrderCustomerCompanyName;

  @NonNull
  public final AppCompatTextView atvTransportationOrderNumber;

  @NonNull
  public final AppCompatTextView atvTransportationOrderReceiveTime;

  /**
   * The four labels are stored exactly as received, after ViewDataBinding has taken the component,
   * root and local field count.
   */
  protected LayoutTransportationOrderBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvTransportationOrderAssignTime,
      AppCompatTextView atvTransportationOrderCustomerCompanyName,
      AppCompatTextView atvTransportationOrderNumber,
      AppCompatTextView atvTransportationOrderReceiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTransportationOrderAssignTime = atvTransportationOrderAssignTime;
    this.atvTransportationOrderCustomerCompanyName = atvTransportationOrderCustomerCompanyName;
    this.atvTransportationOrderNumber = atvTransportationOrderNumber;
    this.atvTransportationOrderReceiveTime = atvTransportationOrderReceiveTime;
  }

  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root lets the XML layout parameters of the layout's root resolve against
    // that parent. attachToRoot then decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationOrderBaseInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_order_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null, to the overload that inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationOrderBaseInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_order_base_info, null, false, component);
  }

  public static LayoutTransportationOrderBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationOrderBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view from some other layout here would build a binding for this layout id against
    // that view, so only the root of this layout should be passed.
    return (LayoutTransportationOrderBaseInfoBinding)bind(component, view, R.layout.layout_transportation_order_base_info);
  }
}
