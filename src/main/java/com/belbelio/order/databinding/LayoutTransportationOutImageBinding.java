/*
 * Holds typed references to the views of layout_transportation_out_image: a remark edit field,
 * labels for adding an image, a tip and a time, four LinearLayout containers and a RecyclerView
 * for the image list. The shape matches the enter-image binding, but it is tied to its own layout
 * id. An instance created here shares no views with an enter-image binding, even where field names
 * such as llImageList, llRemark and llTime repeat. Creation runs through inflateInternal or bind
 * on ViewDataBinding, with DataBindingUtil's default component filled in by the overloads that
 * omit one.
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
 * Abstract. The object obtained from inflate or bind is a library-supplied subclass bound to
 * layout_transportation_out_image.
 */
public abstract class LayoutTransportationOutImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetAddOutImageRemark;

  @NonNull
  public final AppCompatTextView atvAddOutImage;

  @NonNull
  public final AppCompatTextView atvOutImageTip;

  @NonNull
  public final AppCompatTextView atvOutTime;

  @NonNull
  public final LinearLayout llImageList;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTransportationOutImage;

  @NonNull
  public final RecyclerView rvOutImageList;

  /**
   * Parameter order must match the order in which the subclass passes the views. Each one is
   * stored into the identically named final field.
   */
  protected LayoutTransportationOutImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetAddOutImageRemark,
      AppCompatTextView atvAddOutImage, AppCompatTextView atvOutImageTip,
      AppCompatTextView atvOutTime, LinearLayout llImageList, LinearLayout llRemark,
      LinearLayout llTime, LinearLayout llTransportationOutImage, RecyclerView rvOutImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddOutImageRemark = aetAddOutImageRemark;
    this.atvAddOutImage = atvAddOutImage;
    this.atvOutImageTip = atvOutImageTip;
    this.atvOutTime = atvOutTime;
    this.llImageList = llImageList;
    this.llRemark = llRemark;
    this.llTime = llTime;
    this.llTransportationOutImage = llTransportationOutImage;
    this.rvOutImageList = rvOutImageList;
  }

  @NonNull
  public static LayoutTransportationOutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true with a non-null root, the inflated views become children of root.
    // With a null root, that flag is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationOutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationOutImageBinding>inflateInternal(inflater, R.layout.layout_transportation_out_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportationOutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and loses its XML layout_ attributes until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationOutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationOutImageBinding>inflateInternal(inflater, R.layout.layout_transportation_out_image, null, false, component);
  }

  public static LayoutTransportationOutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationOutImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view argument should be the root of this layout, because the layout id alone picks the
    // binding type that is then cast here.
    return (LayoutTransportationOutImageBinding)bind(component, view, R.layout.layout_transportation_out_image);
  }
}
