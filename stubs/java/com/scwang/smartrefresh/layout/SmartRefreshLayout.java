package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for the SmartRefreshLayout library's SmartRefreshLayout, on androidx's
 * SwipeRefreshLayout: pulling down (or autoRefresh) refreshes; when its RecyclerView child is
 * scrolled to its end, it loads more, one load at a time, unless load more is off or the last load
 * said there is no more data. A refresh clears that state.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;
    private boolean noMoreData;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this::refresh);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            loadMoreAtEnd(recyclerView);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) {
                            loadMoreAtEnd(recyclerView);
                        }
                    }
                });
            }
        }
    }

    private void refresh() {
        noMoreData = false;
        if (onRefreshLoadMoreListener != null) {
            onRefreshLoadMoreListener.onRefresh(this);
        }
    }

    private void loadMoreAtEnd(RecyclerView recyclerView) {
        if (enableLoadMore && !noMoreData && !loadingMore && !isRefreshing()
                && onRefreshLoadMoreListener != null && !recyclerView.canScrollVertically(1)) {
            loadingMore = true;
            onRefreshLoadMoreListener.onLoadMore(this);
        }
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        onRefreshLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    /**
     * Shows the refresh indicator and refreshes at once, unless a refresh is already under way:
     * then it starts none and returns false.
     */
    @Override
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        refresh();
        return true;
    }
}
