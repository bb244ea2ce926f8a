/*
 * Shows a list of DriverInfo rows in a RecyclerView. Each row is inflated from item_choose_list
 * through data binding and filled by ChooseListItemViewHolder.updateUI. The constructor keeps the
 * list by reference, and a null list shows no rows.
 */
package com.dalbenix.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.R;
import com.dalbenix.base.databinding.ItemChooseListBinding;
import com.dalbenix.base.model.order.DriverInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;
import com.dalbenix.base.viewholder.ChooseListItemViewHolder;

import java.util.List;

public class ChooseDriverListAdapter extends BaseRecyclerViewAdapter {
    private List<DriverInfo> driverInfoList;

    public ChooseDriverListAdapter(Context context, List<DriverInfo> driverInfoList) {
        super(context);
        this.driverInfoList = driverInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds each item view itself.
        ItemChooseListBinding itemChooseListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_choose_list, viewGroup, false);
        return new ChooseListItemViewHolder(itemChooseListBinding.getRoot(), itemChooseListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView binds only positions below getItemCount, so here the list is non-null and
        // the index is in range.
        DriverInfo driverInfo = driverInfoList.get(position);

        if (viewHolder instanceof ChooseListItemViewHolder) {
            ChooseListItemViewHolder chooseListItemViewHolder = (ChooseListItemViewHolder) viewHolder;
            chooseListItemViewHolder.updateUI(driverInfo);
        }
    }

    @Override
    public int getItemCount() {
        return driverInfoList == null ? 0 : driverInfoList.size();
    }
}
