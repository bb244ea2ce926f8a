package com.dalbenix.base.listener;

/**
 * A callback asked to load one page of data, identified by the page number it receives.
 */
public interface OnLoadDataListener {
    void loadData(int page);
}
