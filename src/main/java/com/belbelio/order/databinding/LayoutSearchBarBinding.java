/*
 * Gives the first search bar layout typed access to its edit field and search icon. The concrete
 * subclass supplies both views through the protected constructor. Inflate and bind overloads
 * without a component use DataBindingUtil's default component. The transportation order list
 * screen's binding holds an instance of this type for its included search bar.
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

/**
 * Typed view handles for layout_search_bar.
 */
public abstract class LayoutSearchBarBinding extends ViewDataBinding {
  /**
   * Edit field of the bar; final and never null after construction.
   */
  @NonNull
  public final AppCompatEditText aetSearchDepotOrder;

  @NonNull
  public final AppCompatImageView aivSearch;

  /**
   * Parameters follow field-name order: the edit text first, then the image view.
   */
  protected LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetSearchDepotOrder, AppCompatImageView aivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetSearchDepotOrder = aetSearchDepotOrder;
    this.aivSearch = aivSearch;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the bar is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the bar without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBarBinding>inflateInternal(inflater, R.layout.layout_search_bar, null, false, component);
  }

  public static LayoutSearchBarBinding bind(@NonNull View view) {
    // view must be the root of a layout_search_bar hierarchy; the base result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchBarBinding)bind(component, view, R.layout.layout_search_bar);
  }
}
