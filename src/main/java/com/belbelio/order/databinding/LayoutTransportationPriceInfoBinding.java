/*
 * Gives typed access to three views of layout_transportation_price_info: a price label, a
 * button-like text view and a LinearLayout holding operation controls. Instances come from
 * inflating the layout or from binding an existing root view, and both go through ViewDataBinding
 * with R.layout.layout_transportation_price_info. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Abstract. Concrete instances are produced by the data binding library for this layout id.
 */
public abstract class LayoutTransportationPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvBtn1;

  @NonNull
  public final AppCompatTextView atvPrice;

  @NonNull
  public final LinearLayout llOperateButton;

  /**
   * The two text views and the container are stored unchanged in final fields and are never
   * reassigned.
   */
  protected LayoutTransportationPriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvBtn1, AppCompatTextView atvPrice,
      LinearLayout llOperateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBtn1 = atvBtn1;
    this.atvPrice = atvPrice;
    this.llOperateButton = llOperateButton;
  }

  @NonNull
  public static LayoutTransportationPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. It is handed on as is to inflateInternal along with root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationPriceInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give back a detached tree without parent-derived layout parameters.
    return ViewDataBinding.<LayoutTransportationPriceInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_price_info, null, false, component);
  }

  public static LayoutTransportationPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationPriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing a view that is not this layout's root gives a binding for the wrong hierarchy. The
    // layout id, not the view, chooses what is built.
    return (LayoutTransportationPriceInfoBinding)bind(component, view, R.layout.layout_transportation_price_info);
  }
}
