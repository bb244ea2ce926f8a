/*
 * Gives a choose-image list item typed access to its one text view. A concrete subclass finds the
 * view and passes it to the protected constructor. Inflate and bind overloads without a component
 * use DataBindingUtil's default component, and every path reaches inflateInternal or bind with
 * R.layout.item_choose_image_list.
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
 * Typed view handles for item_choose_image_list.
 */
public abstract class ItemChooseImageListBinding extends ViewDataBinding {
  /**
   * Never null once constructed, so the layout must contain this view.
   */
  @NonNull
  public final AppCompatTextView atvName;

  protected ItemChooseImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvName = atvName;
  }

  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseImageListBinding>inflateInternal(inflater, R.layout.item_choose_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseImageListBinding>inflateInternal(inflater, R.layout.item_choose_image_list, null, false, component);
  }

  public static ItemChooseImageListBinding bind(@NonNull View view) {
    // view must be the root of an item_choose_image_list hierarchy; the base result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseImageListBinding)bind(component, view, R.layout.item_choose_image_list);
  }
}
