/*
 * Exposes one image view and two text views, a search view and start and end time views, from
 * layout_search_bar2. Its static inflate and bind factories route to ViewDataBinding with
 * R.layout.layout_search_bar2. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.order.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSearchBar2Binding extends ViewDataBinding {
  /**
   * Final non-null references, assigned once in the constructor. This class adds no click handling
   * or time formatting; callers attach both.
   */
  @NonNull
  public final AppCompatImageView aivSearch;

  @NonNull
  public final AppCompatTextView atvEndTime;

  @NonNull
  public final AppCompatTextView atvStartTime;

  /**
   * The superclass receives the component, the root and the observed field count before the three
   * views are stored.
   */
  protected LayoutSearchBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivSearch, AppCompatTextView atvEndTime, AppCompatTextView atvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivSearch = aivSearch;
    this.atvEndTime = atvEndTime;
    this.atvStartTime = atvStartTime;
  }

  /**
   * Default-component inflate. A true attachToRoot adds the view to root; false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static LayoutSearchBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component, which the overload above supplies.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBar2Binding>inflateInternal(inflater, R.layout.layout_search_bar2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static LayoutSearchBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBar2Binding>inflateInternal(inflater, R.layout.layout_search_bar2, null, false, component);
  }

  /**
   * Wraps an already inflated layout_search_bar2 view using the default component.
   */
  public static LayoutSearchBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to this type.
    return (LayoutSearchBar2Binding)bind(component, view, R.layout.layout_search_bar2);
  }
}
