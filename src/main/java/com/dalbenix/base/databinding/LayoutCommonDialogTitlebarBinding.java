/*
 * Binds the views of the layout_common_dialog_titlebar layout: a close icon, a title text, the
 * RelativeLayout holding them, and a separator view. Other bindings can embed it as a child, as
 * the choose-list fragment binding does. Its static factories inflate the layout or bind an
 * existing root. The factories without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that pass R.layout.layout_common_dialog_titlebar to ViewDataBinding.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;

public abstract class LayoutCommonDialogTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * The RelativeLayout holding the title bar's views.
   */
  @NonNull
  public final RelativeLayout dialogTitle;

  /**
   * Declared as plain View, so code that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View tvDialogTitleLine;

  /**
   * The four views arrive in the order close icon, title, container, separator, and must match the
   * parameter order used by the concrete subclass.
   */
  protected LayoutCommonDialogTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivClose, AppCompatTextView atvTitle,
      RelativeLayout dialogTitle, View tvDialogTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivClose = aivClose;
    this.atvTitle = atvTitle;
    this.dialogTitle = dialogTitle;
    this.tvDialogTitleLine = tvDialogTitleLine;
  }

  @NonNull
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the title bar without a parent. Otherwise attachToRoot chooses whether
    // to add it to root.
    return ViewDataBinding.<LayoutCommonDialogTitlebarBinding>inflateInternal(inflater, R.layout.layout_common_dialog_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned title bar stays detached until
    // the caller adds it.
    return ViewDataBinding.<LayoutCommonDialogTitlebarBinding>inflateInternal(inflater, R.layout.layout_common_dialog_titlebar, null, false, component);
  }

  public static LayoutCommonDialogTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDialogTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_common_dialog_titlebar layout for the cast to this
    // type to hold.
    return (LayoutCommonDialogTitlebarBinding)bind(component, view, R.layout.layout_common_dialog_titlebar);
  }
}
