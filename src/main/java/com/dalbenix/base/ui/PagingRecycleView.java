/*
 * Wraps a SmartRefreshLayout and a RecyclerView, both declared as children in the layout XML, into
 * one paging list. Pull to refresh resets the page to 1, and load more reuses the current page
 * number; both ask the OnLoadDataListener to fetch that page. The caller reports back through
 * onLoadDataSuccess or onLoadDataError, which stop the refresh and load-more animations. Items
 * pile up in dataList, and the whole list is handed to the OnRefreshDataListener after each
 * change. The caller sets hasNextPage before reporting success, because that is the moment it is
 * read to advance the page and choose the footer state.
 */
package com.dalbenix.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenix.base.R;
import com.dalbenix.base.listener.OnLoadDataListener;
import com.dalbenix.base.listener.OnRefreshDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:通用的下拉刷新分页的布局，加载数据时候直接调用加载数据的方法即可
 */
public class PagingRecycleView<Y> extends LinearLayout {

    /**
     * 下拉刷新，上拉加载布局
     */
    private SmartRefreshLayout pagingRefresh;
    /**
     * 列表布局
     */
    private RecyclerView pagingRecycleList;

    /**
     * 当前已经加载到的页数
     */
    private int currentPage = 1;

    /**
     * 是否有下一页
     */
    private boolean hasNextPage;

    /**
     * 当前列表中已经加载的数据
     */
    private List<Y> dataList = new ArrayList<>();


    public PagingRecycleView(Context context) {
        this(context, null);
    }

    public PagingRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagingRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children only exist once inflation is done, so every setter that touches
        // pagingRefresh must be called after this point.
        pagingRefresh = findViewById(R.id.paging_refresh);
        pagingRecycleList = findViewById(R.id.paging_recycle_list);

        initView();
    }

    private void initView() {
        pagingRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (onLoadDataListener != null) {
                    // No reset is needed here: each successful page with a next page already
                    // advanced currentPage. After page 1 loads with hasNextPage true, currentPage
                    // is 2, so load more asks for page 2.
                    onLoadDataListener.loadData(currentPage);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * 返回是否有下一页，需要在服务端返回
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * 设置是否有下一页（需要服务端传递）
     */
    public PagingRecycleView setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        return this;
    }

    /**
     * 获取当前已经加载到第几页了
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取当前列表中已经加载的数据
     */
    public List<Y> getDataList() {
        // Returns the field itself, so changes the caller makes show up in the paging state.
        return dataList;
    }

    /**
     * 获取刷新布局ui
     */
    public SmartRefreshLayout getPagingRefresh() {
        return pagingRefresh;
    }

    /**
     * 获取列表ui
     */
    public RecyclerView getPagingRecycleList() {
        return pagingRecycleList;
    }

    /**
     * 设置刷新是否可用
     */
    public PagingRecycleView setEnableRefresh(boolean isEnable) {
        pagingRefresh.setEnableRefresh(isEnable);
        return this;
    }

    /**
     * 设置加载更多是否可用
     */
    public PagingRecycleView setEnableLoadmore(boolean isEnable) {
        pagingRefresh.setEnableLoadMore(isEnable);
        return this;
    }

    /**
     * 设置刷新监听
     */
    public PagingRecycleView setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
        return this;
    }

    /**
     * 设置加载更多数据监听
     */
    public PagingRecycleView setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
        return this;
    }

    /**
     * 刷新操作的监听，刷新完数据自行处理
     */
    private OnRefreshDataListener onRefreshDataListener;

    /**
     * 加载数据操作的监听，刷新和加载更多时都会调用
     */
    private OnLoadDataListener onLoadDataListener;

    /**
     * 刷新布局
     */
    private void loadData() {
        this.currentPage = 1;
        // Starts each refresh assuming more pages, so a caller that never calls setHasNextPage
        // still gets the page counter advanced.
        setHasNextPage(true);
        if (onLoadDataListener != null) {
            onLoadDataListener.loadData(currentPage);
        }
    }

    /**
     * 加载数据成功时，调用该方法更新数据
     */
    public void onLoadDataSuccess(List<Y> refreshList) {
        // A non-empty page whose items are all already in dataList, compared with equals, is
        // handled as a failure. Only the animations stop; the list and page number are left
        // unchanged. This also applies when a refresh returns the same first page.
        if (refreshList != null && refreshList.size() > 0 && dataList.containsAll(refreshList)) {
            onLoadDataError();
            return;
        }
        pagingRefresh.finishRefresh();
        if (refreshList != null && refreshList.size() > 0) {
            //如果是第一页有数据，需要先清空当前数据重新添加
            if (currentPage == 1)
                dataList.clear();
            // Later pages are appended, so dataList keeps every loaded page in order.
            dataList.addAll(refreshList);
            if (this.onRefreshDataListener != null) {
                // The listener gets the live dataList, not a copy.
                onRefreshDataListener.onRefresh(dataList);
            }
            //判断当前是否有下一页
            if (isHasNextPage()) {
                // Moves to the next page only when another one exists. If page 3 is the last,
                // currentPage stays 3.
                currentPage++;
            }
            //如果有下一页，正常加载更多
            if (isHasNextPage()) {
                pagingRefresh.finishLoadMore();
            }
            //如果没有下一页，显示没有更多了
            else {
                // Shows the no-more-data footer, which stays until the next refresh.
                pagingRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            //判断当前是第一页，要把列表数据清空
            if (currentPage == 1) {
                // A null or empty first page empties the list. An empty later page keeps the
                // loaded items and only shows the no-more-data footer.
                dataList.clear();
                if (this.onRefreshDataListener != null) {
                    onRefreshDataListener.onRefresh(dataList);
                }
            }
            pagingRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 加载数据失败时，调用该方法重置加载动画
     */
    public void onLoadDataError() {
        pagingRefresh.finishRefresh();
        //结束加载更多动画
        pagingRefresh.finishLoadMore();
    }
}
