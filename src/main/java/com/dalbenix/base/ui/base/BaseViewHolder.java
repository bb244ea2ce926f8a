/*
 * Row holder whose subclasses fill the row's views from one item of type T in updateUI.
 */
package com.dalbenix.base.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void updateUI(T data);
}
