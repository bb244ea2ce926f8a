package com.dalbenix.base.listener;

import java.util.List;

/**
 * A callback handed a refreshed list of items of type Y.
 */
public interface OnRefreshDataListener<Y> {
    void onRefresh(List<Y> dataList);
}
