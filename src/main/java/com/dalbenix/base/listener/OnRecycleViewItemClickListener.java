package com.dalbenix.base.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A callback for a tapped RecyclerView row that receives the adapter, the tapped view and its
 * position.
 */
public interface OnRecycleViewItemClickListener {
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
