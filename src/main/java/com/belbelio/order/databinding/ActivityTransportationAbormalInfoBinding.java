/*
 * Holds final handles to the views of the activity_transportation_abormal_info layout: two
 * AppCompatEditText fields, six AppCompatTextView fields, two LinearLayout fields and one
 * RecyclerView. The constructor only stores the views the generated subclass passes in, already
 * cast from its bindings array. The static inflate and bind overloads resolve this layout id
 * through ViewDataBinding, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). The deprecated forms take the component as a plain
 * Object.
 */
package com.belbelio.order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;

/**
 * Typed view handles for activity_transportation_abormal_info.
 */
public abstract class ActivityTransportationAbormalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetAbnormalPrice;

  @NonNull
  public final AppCompatEditText aetRemarkInfo;

  @NonNull
  public final AppCompatTextView atvAbnnormalType;

  @NonNull
  public final AppCompatTextView atvCancleBtn;

  @NonNull
  public final AppCompatTextView atvDeleteBtn;

  @NonNull
  public final AppCompatTextView atvSaveBtn;

  @NonNull
  public final AppCompatTextView atvTransportationAbnormalCreateName;

  @NonNull
  public final AppCompatTextView atvTransportationAbnormalCreateTime;

  @NonNull
  public final LinearLayout llOperateButton;

  @NonNull
  public final LinearLayout llTransportationAbormalCreate;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The eleven views must
   * arrive in this parameter order, which the subclass matches when it casts slots from its array.
   */
  protected ActivityTransportationAbormalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetAbnormalPrice, AppCompatEditText aetRemarkInfo,
      AppCompatTextView atvAbnnormalType, AppCompatTextView atvCancleBtn,
      AppCompatTextView atvDeleteBtn, AppCompatTextView atvSaveBtn,
      AppCompatTextView atvTransportationAbnormalCreateName,
      AppCompatTextView atvTransportationAbnormalCreateTime, LinearLayout llOperateButton,
      LinearLayout llTransportationAbormalCreate, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAbnormalPrice = aetAbnormalPrice;
    this.aetRemarkInfo = aetRemarkInfo;
    this.atvAbnnormalType = atvAbnnormalType;
    this.atvCancleBtn = atvCancleBtn;
    this.atvDeleteBtn = atvDeleteBtn;
    this.atvSaveBtn = atvSaveBtn;
    this.atvTransportationAbnormalCreateName = atvTransportationAbnormalCreateName;
    this.atvTransportationAbnormalCreateTime = atvTransportationAbnormalCreateTime;
    this.llOperateButton = llOperateButton;
    this.llTransportationAbormalCreate = llTransportationAbormalCreate;
    this.rvImageList = rvImageList;
  }

  @NonNull
  public static ActivityTransportationAbormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. That component is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationAbormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here. inflateInternal inflates the layout id and returns the binding
    // built for it, typed by the type argument.
    return ViewDataBinding.<ActivityTransportationAbormalInfoBinding>inflateInternal(inflater, R.layout.activity_transportation_abormal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportationAbormalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationAbormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityTransportationAbormalInfoBinding>inflateInternal(inflater, R.layout.activity_transportation_abormal_info, null, false, component);
  }

  public static ActivityTransportationAbormalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportationAbormalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree that is already inflated from this layout; the layout id selects the
    // implementation the mapper builds.
    return (ActivityTransportationAbormalInfoBinding)bind(component, view, R.layout.activity_transportation_abormal_info);
  }
}
