/*
 * Binds layout_transportation_container_info and exposes three edit fields for container number,
 * seal number and weight, a transportation time view, a container type view and an image
 * RecyclerView. Its static inflate and bind factories all send
 * R.layout.layout_transportation_container_info to ViewDataBinding. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Unlike the add-image and abnormal-list bindings, this
 * class keeps no LinearLayout field, so its root is reached only through getRoot().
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

@SuppressWarnings("unchecked")
public abstract class LayoutTransportationContainerInfoBinding extends ViewDataBinding {
  /**
   * Editable fields; this class applies no input checks, so callers validate the entered number,
   * seal and weight.
   */
  @NonNull
  public final AppCompatEditText aetContainerNumber;

  @NonNull
  public final AppCompatEditText aetContainerSealNumber;

  @NonNull
  public final AppCompatEditText aetContainerWeight;

  /**
   * Time and type are text views rather than edit fields, so callers fill them in, for example
   * from a picker.
   */
  @NonNull
  public final AppCompatTextView atvContainerTransportationTime;

  @NonNull
  public final AppCompatTextView atvContainerType;

  /**
   * No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvImageList;

  /**
   * Protected constructor for subclasses. The superclass records the component, the root and the
   * observed field count, then the six views are stored.
   */
  protected LayoutTransportationContainerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetContainerNumber,
      AppCompatEditText aetContainerSealNumber, AppCompatEditText aetContainerWeight,
      AppCompatTextView atvContainerTransportationTime, AppCompatTextView atvContainerType,
      RecyclerView rvImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContainerNumber = aetContainerNumber;
    this.aetContainerSealNumber = aetContainerSealNumber;
    this.aetContainerWeight = aetContainerWeight;
    this.atvContainerTransportationTime = atvContainerTransportationTime;
    this.atvContainerType = atvContainerType;
    this.rvImageList = rvImageList;
  }

  /**
   * Default-component inflate. attachToRoot decides whether the view is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static LayoutTransportationContainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, which the three-argument overload calls.
   */
  @Deprecated
  @NonNull
  public static LayoutTransportationContainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationContainerInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_container_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the root view.
   */
  @NonNull
  public static LayoutTransportationContainerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationContainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationContainerInfoBinding>inflateInternal(inflater, R.layout.layout_transportation_container_info, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static LayoutTransportationContainerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationContainerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass bind result to this binding type.
    return (LayoutTransportationContainerInfoBinding)bind(component, view, R.layout.layout_transportation_container_info);
  }
}
