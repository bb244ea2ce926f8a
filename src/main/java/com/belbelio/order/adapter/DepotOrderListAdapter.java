/*
 * Lists DepotOrderInfo records in a RecyclerView using item_depot_order_list rows. One
 * adapter-wide stateType goes into each DepotOrderItemListViewHolder before updateUI, so call
 * setStateType before rows bind if they are to use it. Each row's view type is the current user's
 * type from BaseApplication, but createView builds the same holder for any viewType.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemDepotOrderListBinding;
import com.belbelio.order.viewholder.DepotOrderItemListViewHolder;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class DepotOrderListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Stays 0 until setStateType is called, and every row gets the same value.
     */
    private int stateType;
    private List<DepotOrderInfo> depotOrderInfoList;

    public DepotOrderListAdapter(Context context, List<DepotOrderInfo> depotOrderInfoList) {
        super(context);
        this.depotOrderInfoList = depotOrderInfoList;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores the position, so all rows share one type: the user type at the moment
        // RecyclerView asks.
        final UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        return userInfo.getUser_type();
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        ItemDepotOrderListBinding itemDepotOrderListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_depot_order_list, viewGroup, false);
        return new DepotOrderItemListViewHolder(itemDepotOrderListBinding.getRoot(), itemDepotOrderListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        DepotOrderInfo depotOrderInfo = depotOrderInfoList.get(position);
        if (viewHolder instanceof DepotOrderItemListViewHolder) {
            DepotOrderItemListViewHolder depotOrderViewHolder = (DepotOrderItemListViewHolder) viewHolder;
            // Set before updateUI so the holder already has the current state when it fills the
            // row.
            depotOrderViewHolder.setStateType(stateType);
            depotOrderViewHolder.updateUI(depotOrderInfo);
        }
    }

    @Override
    public int getItemCount() {
        return depotOrderInfoList == null ? 0 : depotOrderInfoList.size();
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    /**
     * Only replaces the reference and calls no notify method, so the caller must refresh the list
     * before the new data appears.
     */
    public void setDepotOrderInfoList(List<DepotOrderInfo> depotOrderInfoList) {
        this.depotOrderInfoList = depotOrderInfoList;
    }
}
