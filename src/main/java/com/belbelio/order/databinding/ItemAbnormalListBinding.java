/*
 * Exposes the six text views of an abnormal-list item as typed public fields, so callers set their
 * text directly without looking views up by id. The abstract class only stores the views. A
 * concrete subclass resolves them from the inflated hierarchy and passes them to the protected
 * constructor. Inflate and bind overloads without a component argument delegate to the
 * component-taking ones with DataBindingUtil's default component, so every path is keyed by
 * R.layout.item_abnormal_list.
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
 * Typed view handles for item_abnormal_list.
 */
public abstract class ItemAbnormalListBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor; the annotation promises they are never null,
   * so the layout must contain every one of these views.
   */
  @NonNull
  public final AppCompatTextView atvAbnormalCreateName;

  @NonNull
  public final AppCompatTextView atvAbnormalCreateTime;

  @NonNull
  public final AppCompatTextView atvAbnormalPriceTitle;

  @NonNull
  public final AppCompatTextView atvAbnormalPriceValue;

  @NonNull
  public final AppCompatTextView atvAbnormalRemarks;

  @NonNull
  public final AppCompatTextView atvAbnormalType;

  /**
   * Parameters arrive in field-name order, which the subclass must match when it passes its
   * resolved views; the subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected ItemAbnormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAbnormalCreateName, AppCompatTextView atvAbnormalCreateTime,
      AppCompatTextView atvAbnormalPriceTitle, AppCompatTextView atvAbnormalPriceValue,
      AppCompatTextView atvAbnormalRemarks, AppCompatTextView atvAbnormalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAbnormalCreateName = atvAbnormalCreateName;
    this.atvAbnormalCreateTime = atvAbnormalCreateTime;
    this.atvAbnormalPriceTitle = atvAbnormalPriceTitle;
    this.atvAbnormalPriceValue = atvAbnormalPriceValue;
    this.atvAbnormalRemarks = atvAbnormalRemarks;
    this.atvAbnormalType = atvAbnormalType;
  }

  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent as root with attachToRoot false resolves the item's layout
    // parameters against it, while leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalListBinding>inflateInternal(inflater, R.layout.item_abnormal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalListBinding>inflateInternal(inflater, R.layout.item_abnormal_list, null, false, component);
  }

  public static ItemAbnormalListBinding bind(@NonNull View view) {
    // view must be the root inflated from item_abnormal_list; the base bind result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbnormalListBinding)bind(component, view, R.layout.item_abnormal_list);
  }
}
