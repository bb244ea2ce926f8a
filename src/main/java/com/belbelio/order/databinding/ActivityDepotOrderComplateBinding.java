/*
 * Holds typed references to the views of the activity_depot_order_complate layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * every bind overload ends in ViewDataBinding.bind. The result is a binding whose fields all point
 * into one view hierarchy. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;

public abstract class ActivityDepotOrderComplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetRemarkInfo;

  @NonNull
  public final AppCompatTextView atvGroupTitle;

  @NonNull
  public final AppCompatTextView atvImageTitle;

  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTimeTitle;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * Stores each view reference once. The fields are final, so a binding always refers to the views
   * it was built with. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityDepotOrderComplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetRemarkInfo, AppCompatTextView atvGroupTitle,
      AppCompatTextView atvImageTitle, AppCompatTextView atvSubmit, AppCompatTextView atvTime,
      AppCompatTextView atvTimeTitle, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetRemarkInfo = aetRemarkInfo;
    this.atvGroupTitle = atvGroupTitle;
    this.atvImageTitle = atvImageTitle;
    this.atvSubmit = atvSubmit;
    this.atvTime = atvTime;
    this.atvTimeTitle = atvTimeTitle;
    this.rvImageList = rvImageList;
  }

  @NonNull
  public static ActivityDepotOrderComplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepotOrderComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false returns the inflated root unattached, so the
    // caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityDepotOrderComplateBinding>inflateInternal(inflater, R.layout.activity_depot_order_complate, null, false, component);
  }

  @NonNull
  public static ActivityDepotOrderComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepotOrderComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityDepotOrderComplateBinding>inflateInternal(inflater, R.layout.activity_depot_order_complate, root, attachToRoot, component);
  }

  public static ActivityDepotOrderComplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepotOrderComplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build for this view, and the
    // result is cast to this abstract type.
    return (ActivityDepotOrderComplateBinding)bind(component, view, R.layout.activity_depot_order_complate);
  }
}
