/*
 * Shows AddImageInfo entries in a RecyclerView, one item_choose_image_list row each. createView
 * inflates the data-bound row and wraps it in a ChooseImageListItemViewHolder. bindView passes the
 * entry at the position to that holder's updateUI, and getItemCount reports the list size.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemChooseImageListBinding;
import com.belbelio.order.viewholder.ChooseImageListItemViewHolder;
import com.dalbenix.base.model.order.AddImageInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ChooseImageListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Holds the caller's list by reference, not a copy, so additions the caller makes show once
     * the view refreshes. Null counts as empty.
     */
    private List<AddImageInfo> addImageInfoList;

    public ChooseImageListAdapter(Context context, List<AddImageInfo> addImageInfoList) {
        super(context);
        this.addImageInfoList = addImageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        ItemChooseImageListBinding itemChooseImageListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_choose_image_list, viewGroup, false);
        return new ChooseImageListItemViewHolder(itemChooseImageListBinding.getRoot(), itemChooseImageListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Read before the instanceof check, so the position must be a valid index even if the
        // holder type differs.
        AddImageInfo addImageInfo = addImageInfoList.get(position);
        if (viewHolder instanceof ChooseImageListItemViewHolder) {
            ChooseImageListItemViewHolder chooseImageListViewHolder = (ChooseImageListItemViewHolder) viewHolder;
            chooseImageListViewHolder.updateUI(addImageInfo);
        }
    }

    @Override
    public int getItemCount() {
        // Guards a null list by reporting 0 rows.
        return addImageInfoList == null ? 0 : addImageInfoList.size();
    }
}
