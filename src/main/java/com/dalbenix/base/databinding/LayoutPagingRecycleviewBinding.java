/*
 * Exposes three views of the layout_paging_recycleview layout: a RecyclerView, the project's
 * PagingRecycleView, and a SmartRefreshLayout. The static factories inflate this layout or bind an
 * already inflated root. The overloads that omit a component use DataBindingUtil's default
 * component and forward to the component-taking ones. Those hand
 * R.layout.layout_paging_recycleview to ViewDataBinding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenix.base.R;
import com.dalbenix.base.ui.PagingRecycleView;

public abstract class LayoutPagingRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pagingRecycleList;

  /**
   * Typed as the project's own PagingRecycleView class, so its members are reachable without a
   * cast.
   */
  @NonNull
  public final PagingRecycleView pagingRecycleView;

  /**
   * The SmartRefreshLayout from the layout, exposed so callers can reach it directly.
   */
  @NonNull
  public final SmartRefreshLayout pagingRefresh;

  /**
   * The three views are supplied by the concrete subclass in the order list, paging view, refresh
   * layout. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected LayoutPagingRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pagingRecycleList, PagingRecycleView pagingRecycleView,
      SmartRefreshLayout pagingRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingRecycleList = pagingRecycleList;
    this.pagingRecycleView = pagingRecycleView;
    this.pagingRefresh = pagingRefresh;
  }

  @NonNull
  public static LayoutPagingRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPagingRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the layout inflater, and a null root means the view is
    // inflated without a parent.
    return ViewDataBinding.<LayoutPagingRecycleviewBinding>inflateInternal(inflater, R.layout.layout_paging_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagingRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPagingRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and no attaching, so the caller must insert the
    // returned root into a hierarchy.
    return ViewDataBinding.<LayoutPagingRecycleviewBinding>inflateInternal(inflater, R.layout.layout_paging_recycleview, null, false, component);
  }

  public static LayoutPagingRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagingRecycleviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view passed in must be the root of a layout_paging_recycleview
    // layout.
    return (LayoutPagingRecycleviewBinding)bind(component, view, R.layout.layout_paging_recycleview);
  }
}
