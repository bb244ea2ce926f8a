/*
 * Declares handles for the activity_transportation_add_image layout: the atvSubmit text view and
 * the binding of an included layout_transportation_add_image. Each static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The object returned
 * is therefore the generated subclass that fills these fields.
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
 * Typed view handles for activity_transportation_add_image.
 */
public abstract class ActivityTransportationAddImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvSubmit;

  /**
   * A nested binding. Its views are reached through it, and it rebinds under the parent's control.
   */
  @NonNull
  public final LayoutTransportationAddImageBinding layoutTransportationAddImage;

  protected ActivityTransportationAddImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvSubmit,
      LayoutTransportationAddImageBinding layoutTransportationAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSubmit = atvSubmit;
    this.layoutTransportationAddImage = layoutTransportationAddImage;
  }

  @NonNull
  public static ActivityTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is passed on unchanged to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransportationAddImageBinding>inflateInternal(inflater, R.layout.activity_transportation_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportationAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<ActivityTransportationAddImageBinding>inflateInternal(inflater, R.layout.activity_transportation_add_image, null, false, component);
  }

  public static ActivityTransportationAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportationAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree of this layout. The component goes to the
    // mapper together with the view.
    return (ActivityTransportationAddImageBinding)bind(component, view, R.layout.activity_transportation_add_image);
  }
}
