/*
 * Holds one page of a list result, with its items and a total count from which the next-page flag
 * is derived.
 */
package com.dalbenix.base.model.base;

import java.util.List;

public class ListResult<T> {
    private int total;
    private boolean isHasNextPage;
    private List<T> list;

    public boolean isHasNextPage() {
        // A non-empty list recomputes the flag as size < total, so 10 items of 25 gives true. An
        // empty or null list returns the stored flag unchanged.
        if (list != null && list.size() > 0) {
            isHasNextPage = list.size() < total;
        }
        return isHasNextPage;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
