/*
 * Holds typed references to the two views of the activity_upload layout, a text view and a
 * progress bar, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument looks up DataBindingUtil's default
 * component and forwards it to the overload that takes one. That overload does the work through
 * ViewDataBinding, with R.layout.activity_upload as the layout to use.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;

public abstract class ActivityUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbUpload;

  /**
   * Subclasses pass in the views already located in the layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ProgressBar pbUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.pbUpload = pbUpload;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on to the layout inflater, so a null root inflates the
    // layout without a parent.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, null, false, component);
  }

  public static ActivityUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_upload layout, because the result is cast to this
    // type.
    return (ActivityUploadBinding)bind(component, view, R.layout.activity_upload);
  }
}
