/*
 * Exposes the views of the fragment_choose_list layout: a nested binding for the included dialog
 * title bar, and a RecyclerView. The static factories either inflate the layout or bind an
 * existing root view. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those pass R.layout.fragment_choose_list to
 * ViewDataBinding.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.R;

public abstract class FragmentChooseListBinding extends ViewDataBinding {
  /**
   * This is a binding of the included title bar layout rather than a plain view, and the close
   * icon and title text are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvOptionnList;

  /**
   * Receives the nested title bar binding and the list view that the concrete subclass pulled out
   * of the layout.
   */
  protected FragmentChooseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonDialogTitlebarBinding layoutDialogTitle, RecyclerView rvOptionnList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvOptionnList = rvOptionnList;
  }

  @NonNull
  public static FragmentChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the layout is inflated without a parent, and attachToRoot then has no
    // parent to attach to.
    return ViewDataBinding.<FragmentChooseListBinding>inflateInternal(inflater, R.layout.fragment_choose_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller places the returned
    // root where it belongs.
    return ViewDataBinding.<FragmentChooseListBinding>inflateInternal(inflater, R.layout.fragment_choose_list, null, false, component);
  }

  public static FragmentChooseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_choose_list, and a view from any other
    // layout will not produce this binding type.
    return (FragmentChooseListBinding)bind(component, view, R.layout.fragment_choose_list);
  }
}
