/*
 * Gives typed access to the single text view of the item_choose_list layout, and provides static
 * factories to inflate that layout or bind a view already inflated from it. The overloads without
 * a component obtain DataBindingUtil's default component and delegate to the component-taking
 * versions, which call ViewDataBinding with R.layout.item_choose_list.
 */
package com.dalbenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbenix.base.R;

public abstract class ItemChooseListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvName;

  /**
   * Stores the text view that the concrete subclass found in the inflated layout. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ItemChooseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvName = atvName;
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the new view is added to it or only uses
    // it as the inflation parent.
    return ViewDataBinding.<ItemChooseListBinding>inflateInternal(inflater, R.layout.item_choose_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<ItemChooseListBinding>inflateInternal(inflater, R.layout.item_choose_list, null, false, component);
  }

  public static ItemChooseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_choose_list layout, because the result is cast to this
    // binding type.
    return (ItemChooseListBinding)bind(component, view, R.layout.item_choose_list);
  }
}
