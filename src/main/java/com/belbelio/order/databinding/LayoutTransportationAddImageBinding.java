/*
 * Holds the views of layout_transportation_add_image: a remark edit field, four text views, a
 * LinearLayout and an image RecyclerView. Its static methods either inflate that layout or bind an
 * existing view of it. Every path passes R.layout.layout_transportation_add_image to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the returned instance is a
 * concrete subclass.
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

@SuppressWarnings("unchecked")
public abstract class LayoutTransportationAddImageBinding extends ViewDataBinding {
  /**
   * The only editable field in this binding; this class reads no text from it, so callers collect
   * the remark themselves.
   */
  @NonNull
  public final AppCompatEditText aetAddImageRemark;

  @NonNull
  public final AppCompatTextView atvGroupTitle;

  @NonNull
  public final AppCompatTextView atvImageTitle;

  /**
   * Time and its title are separate views, so the label and the value can be set independently.
   */
  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTimeTitle;

  @NonNull
  public final LinearLayout llTransportationAddImage;

  /**
   * No adapter or layout manager is set here; the caller configures the image list.
   */
  @NonNull
  public final RecyclerView rvImageList;

  /**
   * After superclass setup with the component, the root and the observed field count, each of the
   * seven view arguments is stored in the field of the same name, in declaration order.
   */
  protected LayoutTransportationAddImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetAddImageRemark, AppCompatTextView atvGroupTitle,
      AppCompatTextView atvImageTitle, AppCompatTextView atvTime, AppCompatTextView atvTimeTitle,
      LinearLayout llTransportationAddImage, RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetAddImageRemark = aetAddImageRemark;
    this.atvGroupTitle = atvGroupTitle;
    this.atvImageTitle = atvImageTitle;
    this.atvTime = atvTime;
    this.atvTimeTitle = atvTimeTitle;
    this.llTransportationAddImage = llTransportationAddImage;
    this.rvImageList = rvImageList;
  }

  /**
   * Default-component inflate. attachToRoot true adds the view to root; false only borrows root's
   * layout parameters. Root may be null.
   */
  @NonNull
  public static LayoutTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, reached from the method above.
   */
  @Deprecated
  @NonNull
  public static LayoutTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationAddImageBinding>inflateInternal(inflater, R.layout.layout_transportation_add_image, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with a null root and no attachment.
   */
  @NonNull
  public static LayoutTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationAddImageBinding>inflateInternal(inflater, R.layout.layout_transportation_add_image, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_transportation_add_image.
   */
  public static LayoutTransportationAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationAddImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the superclass bind result to this type.
    return (LayoutTransportationAddImageBinding)bind(component, view, R.layout.layout_transportation_add_image);
  }
}
