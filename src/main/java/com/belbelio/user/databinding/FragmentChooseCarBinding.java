/*
 * Declares the choose-car fragment layout's two fields and the static factories that inflate or
 * bind R.layout.fragment_choose_car. The fields are a nested binding for the included dialog title
 * bar and a RecyclerView. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass fills both fields through
 * the protected constructor after mapping the view tree.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.dalbenix.base.databinding.LayoutCommonDialogTitlebarBinding;

public abstract class FragmentChooseCarBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a view; the title bar's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvCarInfoList;

  protected FragmentChooseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonDialogTitlebarBinding layoutDialogTitle, RecyclerView rvCarInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvCarInfoList = rvCarInfoList;
  }

  @NonNull
  public static FragmentChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCarBinding>inflateInternal(inflater, R.layout.fragment_choose_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentChooseCarBinding>inflateInternal(inflater, R.layout.fragment_choose_car, null, false, component);
  }

  public static FragmentChooseCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseCarBinding)bind(component, view, R.layout.fragment_choose_car);
  }
}
