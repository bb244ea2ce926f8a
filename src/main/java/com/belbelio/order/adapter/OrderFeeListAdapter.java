/*
 * Shows fee rows for either depot orders or transportation orders, reusing one
 * OrderFeeItemListViewHolder whose updateUI takes both record types. The adapter starts with no
 * data, and one of the two setters supplies a list. When both lists are set, the depot list wins
 * in both getItemCount and bindView, so the row count and the bound data come from the same list.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemOrderFeeListBinding;
import com.belbelio.order.viewholder.OrderFeeItemListViewHolder;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class OrderFeeListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Both lists start null; getItemCount and bindView pick which one drives the rows.
     */
    private List<DepotOrderInfo> depotOrderInfoList;
    private List<TransportationOrderInfo> transportationOrderInfoList;

    public OrderFeeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        ItemOrderFeeListBinding itemOrderFeeListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_fee_list, viewGroup, false);
        return new OrderFeeItemListViewHolder(itemOrderFeeListBinding.getRoot(), itemOrderFeeListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof OrderFeeItemListViewHolder) {
            // Checks the lists in the same order as getItemCount. For example, with 3 depot orders
            // and 5 transportation orders set, the count is 3 and rows 0 to 2 bind depot records,
            // so no index past the depot list is asked for.
            if (depotOrderInfoList != null) {
                DepotOrderInfo depotOrderInfo = depotOrderInfoList.get(position);
                OrderFeeItemListViewHolder orderFeeItemListViewHolder = (OrderFeeItemListViewHolder) viewHolder;
                orderFeeItemListViewHolder.updateUI(depotOrderInfo);
            } else if (transportationOrderInfoList != null) {
                TransportationOrderInfo transportationOrderInfo = transportationOrderInfoList.get(position);
                OrderFeeItemListViewHolder orderFeeItemListViewHolder = (OrderFeeItemListViewHolder) viewHolder;
                orderFeeItemListViewHolder.updateUI(transportationOrderInfo);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (depotOrderInfoList != null) {
            return depotOrderInfoList.size();
        } else if (transportationOrderInfoList != null) {
            return transportationOrderInfoList.size();
        } else {
            // When neither list is set, as right after construction, there are no rows.
            return 0;
        }
    }

    public void setDepotOrderInfoList(List<DepotOrderInfo> depotOrderInfoList) {
        this.depotOrderInfoList = depotOrderInfoList;
    }

    /**
     * While a depot list is set, this list is not shown, because the depot list takes precedence.
     */
    public void setTransportationOrderInfoList(List<TransportationOrderInfo> transportationOrderInfoList) {
        this.transportationOrderInfoList = transportationOrderInfoList;
    }
}
