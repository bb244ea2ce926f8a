/*
 * Lists TransportationOrderInfo records in a RecyclerView using item_transportation_order_list
 * rows. An adapter-wide stateType from setStateType goes into each
 * TransportationOrderItemListViewHolder before updateUI, so all rows use the same state. A change
 * reaches only rows bound after it. The data list comes from the constructor or is later replaced
 * through setTransportationOrderInfoList.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemTransportationOrderListBinding;
import com.belbelio.order.viewholder.TransportationOrderItemListViewHolder;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class TransportationOrderListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Stays 0 until setStateType is called.
     */
    private int stateType;
    /**
     * Held by reference, not copied. Null counts as an empty list.
     */
    private List<TransportationOrderInfo> transportationOrderInfoList;

    public TransportationOrderListAdapter(Context context, List<TransportationOrderInfo> transportationOrderInfoList) {
        super(context);
        this.transportationOrderInfoList = transportationOrderInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        ItemTransportationOrderListBinding itemTransportationOrderListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_transportation_order_list, viewGroup, false);
        return new TransportationOrderItemListViewHolder(itemTransportationOrderListBinding.getRoot(), itemTransportationOrderListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Looked up before the type check, so the position must be in range.
        TransportationOrderInfo transportationOrderInfo = transportationOrderInfoList.get(position);
        if (viewHolder instanceof TransportationOrderItemListViewHolder) {
            TransportationOrderItemListViewHolder transportationOrderItemListViewHolder = (TransportationOrderItemListViewHolder) viewHolder;
            // Must come before updateUI so the holder fills the row using the current state.
            transportationOrderItemListViewHolder.setStateType(stateType);
            transportationOrderItemListViewHolder.updateUI(transportationOrderInfo);
        }
    }

    @Override
    public int getItemCount() {
        return transportationOrderInfoList == null ? 0 : transportationOrderInfoList.size();
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must refresh the view
     * afterwards.
     */
    public void setTransportationOrderInfoList(List<TransportationOrderInfo> transportationOrderInfoList) {
        this.transportationOrderInfoList = transportationOrderInfoList;
    }
}
