/*
 * Binds layout_transportation_abnormal_list: it holds an add text view, a LinearLayout and a
 * RecyclerView, and provides inflate and bind factories for that layout. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_transportation_abnormal_list. Component-free overloads substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.belbelio.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;

@SuppressWarnings("unchecked")
public abstract class LayoutTransportationAbnormalListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvAddAbnormal;

  /**
   * A LinearLayout field kept alongside the root that the superclass holds; callers can use it,
   * for example, to show or hide this section.
   */
  @NonNull
  public final LinearLayout llTransportationAbnormalList;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView, so any list setup
   * happens in the caller.
   */
  @NonNull
  public final RecyclerView rvAbnormalList;

  /**
   * Protected, so only subclasses construct it. Superclass setup with the component, the root and
   * the observed field count comes first, then the three views are stored.
   */
  protected LayoutTransportationAbnormalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvAddAbnormal,
      LinearLayout llTransportationAbnormalList, RecyclerView rvAbnormalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAddAbnormal = atvAddAbnormal;
    this.llTransportationAbnormalList = llTransportationAbnormalList;
    this.rvAbnormalList = rvAbnormalList;
  }

  /**
   * Uses the default component. With attachToRoot false the view stays detached and root only
   * shapes its layout parameters; root may be null.
   */
  @NonNull
  public static LayoutTransportationAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, explicit-component form that the method above delegates to.
   */
  @Deprecated
  @NonNull
  public static LayoutTransportationAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationAbnormalListBinding>inflateInternal(inflater, R.layout.layout_transportation_abnormal_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static LayoutTransportationAbnormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransportationAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportationAbnormalListBinding>inflateInternal(inflater, R.layout.layout_transportation_abnormal_list, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout instead of creating a new one.
   */
  public static LayoutTransportationAbnormalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransportationAbnormalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass bind result to this binding type.
    return (LayoutTransportationAbnormalListBinding)bind(component, view, R.layout.layout_transportation_abnormal_list);
  }
}
