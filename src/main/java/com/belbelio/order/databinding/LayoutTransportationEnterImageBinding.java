/*
 * Holds typed references to the views of the layout_transportation_enter_image layout: a remark
 * edit field, the add-image, tip and time labels, four LinearLayout containers and a RecyclerView
 * for the image list. Callers get an instance by inflating the layout through an inflate overload
 * or by wrapping an already inflated root view with bind. Both paths end in ViewDataBinding
 * helpers keyed on R.layout.layout_transportation_enter_image. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones that take it
 * explicitly.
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
 * Because the class is abstract, every object callers receive is a concrete subclass that the data
 * binding library picks for this layout id.
 */
public abstract class LayoutTransportationEnterImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetAddEnterImageRemark;

  @NonNull
  public final AppCompatTextView atvAddEnterImage;

  @NonNull
  public final AppCompatTextView atvEnterImageTip;

  @NonNull
  public final AppCompatTextView atvEnterTime;

  @NonNull
  public final LinearLayout llImageList;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTransportationEnterImage;

  @NonNull
  public final RecyclerView rvEnterImageList;

  /**
   * Only a subclass can call this constructor. ViewDataBinding first takes the component, root
   * view and local field count, and then each view argument is stored unchanged in the final field
   * of the same name.
   */
  protected LayoutTransportationEnterImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetAddEnterImageRemark,
      AppCompatTextView atvAddEnterImage, AppCompatTextView atvEnterImageTip,
      AppCompatTextView atvEnterTime, LinearLayout llImageList, LinearLayout llRemark,
      LinearLayout llTime, LinearLayout llTransportationEnterImage, RecyclerView rvEnterImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddEnterImageRemark = aetAddEnterImageRemark;
    this.atvAddEnterImage = atvAddEnterImage;
    this.atvEnterImageTip = atvEnterImageTip;
    this.atvEnterTime = atvEnterTime;
    this.llImageList = llImageList;
    this.llRemark = llRemark;
    this.llTime = llTime;
    this.llTransportationEnterImage = llTransportationEnterImage;
    this.rvEnterImageList = rvEnterImageList;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. When root
   * is null, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static LayoutTransportationEnterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationEnterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationEnterImageBinding>inflateInternal(inflater, R.layout.layout_transportation_enter_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationEnterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationEnterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and its XML layout_ attributes
    // are not applied until the caller adds it to a parent.
    return ViewDataBinding.<LayoutTransportationEnterImageBinding>inflateInternal(inflater, R.layout.layout_transportation_enter_image, null, false, component);
  }

  public static LayoutTransportationEnterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationEnterImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because the fixed layout id decides which
    // binding is built before the cast to this type.
    return (LayoutTransportationEnterImageBinding)bind(component, view, R.layout.layout_transportation_enter_image);
  }
}
