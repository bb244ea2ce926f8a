/*
 * Declares the binding type for the message list layout, exposing two text views for message
 * states and a NoScrollViewpager used as the list container. The three references are final and
 * are assigned once by the protected constructor. Each inflate or bind overload without a
 * component forwards to one that supplies DataBindingUtil's default component. That overload hands
 * R.layout.activity_message_list to the ViewDataBinding helpers, which return the concrete
 * subclass.
 */
package com.belbelio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbelio.user.R;
import com.dalbenix.base.ui.NoScrollViewpager;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvMessageState1;

  @NonNull
  public final AppCompatTextView atvMessageState2;

  /**
   * Typed as the base module's pager class, so the layout's element with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final NoScrollViewpager nsvMessageListContainer;

  /**
   * The constructor receives the two state text views first and the pager last, matching field
   * order rather than layout order.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvMessageState1, AppCompatTextView atvMessageState2,
      NoScrollViewpager nsvMessageListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvMessageState1 = atvMessageState1;
    this.atvMessageState2 = atvMessageState2;
    this.nsvMessageListContainer = nsvMessageListContainer;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of activity_message_list. The cast holds because the helper builds
    // the binding subclass for that layout id.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
