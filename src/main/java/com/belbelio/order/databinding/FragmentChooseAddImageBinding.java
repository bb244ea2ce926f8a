/*
 * Gives typed access to the fragment_choose_add_image layout: its dialog title bar, held as its
 * own included binding, and its image info RecyclerView. Every inflate overload resolves to
 * inflateInternal on that layout, using the default binding component when none is given. bind
 * attaches this type to a view already inflated from the layout.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBinding;

/**
 * Typed view handles for fragment_choose_add_image.
 */
public abstract class FragmentChooseAddImageBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvImageInfoList;

  /**
   * The subclass supplies both handles after mapping the layout; the local field count is
   * forwarded unchanged.
   */
  protected FragmentChooseAddImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonDialogTitlebarBinding layoutDialogTitle,
      RecyclerView rvImageInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvImageInfoList = rvImageInfoList;
  }

  @NonNull
  public static FragmentChooseAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseAddImageBinding>inflateInternal(inflater, R.layout.fragment_choose_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentChooseAddImageBinding>inflateInternal(inflater, R.layout.fragment_choose_add_image, null, false, component);
  }

  public static FragmentChooseAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_choose_add_image.
    return (FragmentChooseAddImageBinding)bind(component, view, R.layout.fragment_choose_add_image);
  }
}
