/*
 * Holds the two image views of the item_image_list layout, aivDelete and aivImage, and supplies
 * static factories that inflate the layout or bind to an existing root view. Factories without a
 * component argument look up DataBindingUtil's default component and call the matching
 * component-taking overload. That overload calls ViewDataBinding with R.layout.item_image_list.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;

public abstract class ItemImageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivDelete;

  @NonNull
  public final AppCompatImageView aivImage;

  /**
   * Both image views come from the concrete subclass, in the order aivDelete then aivImage.
   */
  protected ItemImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivDelete, AppCompatImageView aivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivDelete = aivDelete;
    this.aivImage = aivImage;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the layout inflater unchanged. A null root yields a view without
    // a parent.
    return ViewDataBinding.<ItemImageListBinding>inflateInternal(inflater, R.layout.item_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemImageListBinding>inflateInternal(inflater, R.layout.item_image_list, null, false, component);
  }

  public static ItemImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_image_list layout.
    return (ItemImageListBinding)bind(component, view, R.layout.item_image_list);
  }
}
