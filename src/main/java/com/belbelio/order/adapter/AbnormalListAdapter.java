/*
 * Shows a list of AbnormalInfo records in a RecyclerView, one item_abnormal_list row per entry.
 * createView inflates the data-bound row and wraps it in an AbnormalItemListViewHolder. bindView
 * fetches the record at the position and passes it to that holder's updateUI, and getItemCount
 * reports how many rows there are.
 */
package com.belbelio.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.R;
import com.belbelio.order.databinding.ItemAbnormalListBinding;
import com.belbelio.order.viewholder.AbnormalItemListViewHolder;
import com.dalbenix.base.model.order.AbnormalInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AbnormalListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Holds the caller's list by reference, so changes the caller makes to that list show at the
     * next bind. Null is allowed and counts as empty.
     */
    private List<AbnormalInfo> abnormalInfoList;

    public AbnormalListAdapter(Context context, List<AbnormalInfo> abnormalInfoList) {
        super(context);
        this.abnormalInfoList = abnormalInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves the RecyclerView to attach the row itself.
        ItemAbnormalListBinding itemAbnormalListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_abnormal_list, viewGroup, false);
        return new AbnormalItemListViewHolder(itemAbnormalListBinding.getRoot(), itemAbnormalListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The record is read before the holder type check, so position must be inside the list
        // whatever the holder type.
        AbnormalInfo abnormalInfo = abnormalInfoList.get(position);
        if (viewHolder instanceof AbnormalItemListViewHolder) {
            AbnormalItemListViewHolder abnormalItemListViewHolder = (AbnormalItemListViewHolder) viewHolder;
            abnormalItemListViewHolder.updateUI(abnormalInfo);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so bindView is never reached.
        return abnormalInfoList == null ? 0 : abnormalInfoList.size();
    }
}
