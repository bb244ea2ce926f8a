/*
 * Base RecyclerView adapter that hands view holder creation and binding to subclasses through
 * createView and bindView, and adds an optional row click listener before each bind.
 */
package com.dalbenix.base.ui.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.listener.OnRecycleViewItemClickListener;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {
    protected Context context;
    protected OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    /**
     * Stored for subclasses; this class never reads it.
     */
    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createView(viewGroup, viewType);
    }

    protected abstract RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The listener is set again on every bind, replacing any earlier one on a recycled
        // holder's itemView. It receives this adapter, the clicked view and the position, which
        // can be RecyclerView.NO_POSITION while an update is pending.
        if (null != onRecycleViewItemClickListener) {
            // The position is read at the click, so rows shifted by item notifies report their own.
            // A listener set later takes effect only for holders bound after that.
            viewHolder.itemView.setOnClickListener(v -> onRecycleViewItemClickListener.onItemClick(this, v, viewHolder.getAdapterPosition()));
        }
        bindView(viewHolder, position);
    }

    protected abstract void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position);

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }
}
