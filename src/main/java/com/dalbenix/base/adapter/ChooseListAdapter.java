/*
 * Backs a single-choice list that shows either OrderSubmitOption rows or plain strings, depending
 * on which constructor built it. Both modes share the item_choose_list layout and
 * ChooseListItemViewHolder. In string mode the current string is also handed to each holder.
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
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;
import com.dalbenix.base.viewholder.ChooseListItemViewHolder;

import java.util.List;

public class ChooseListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Only one of the two lists is set and the other stays null. currentStringOption is used only
     * with the string list.
     */
    private List<OrderSubmitOption> orderSubmitOptionList;
    private List<String> stringOptionList;
    private String currentStringOption;

    public ChooseListAdapter(Context context, List<OrderSubmitOption> orderSubmitOptionList) {
        super(context);
        this.orderSubmitOptionList = orderSubmitOptionList;
    }

    public ChooseListAdapter(Context context, List<String> stringOptionList, String currentStringOption) {
        super(context);
        this.stringOptionList = stringOptionList;
        this.currentStringOption = currentStringOption;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each item view itself.
        ItemChooseListBinding itemChooseListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_choose_list, viewGroup, false);
        return new ChooseListItemViewHolder(itemChooseListBinding.getRoot(), itemChooseListBinding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A non-null but empty option list falls through to the string branch here. getItemCount
        // then reports 0, though, so bindView is not reached.
        if (orderSubmitOptionList != null && !orderSubmitOptionList.isEmpty()) {
            OrderSubmitOption orderSubmitOption = orderSubmitOptionList.get(position);

            if (viewHolder instanceof ChooseListItemViewHolder) {
                ChooseListItemViewHolder chooseListItemViewHolder = (ChooseListItemViewHolder) viewHolder;
                chooseListItemViewHolder.updateUI(orderSubmitOption);
            }
        } else {
            String stringOption = stringOptionList.get(position);

            if (viewHolder instanceof ChooseListItemViewHolder) {
                ChooseListItemViewHolder chooseListItemViewHolder = (ChooseListItemViewHolder) viewHolder;
                chooseListItemViewHolder.setCurrentStringOption(currentStringOption);
                chooseListItemViewHolder.updateUI(stringOption);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A non-null option list counts even when empty. With options null and three strings the
        // count is 3, and with both lists null it is 0.
        return orderSubmitOptionList != null ? orderSubmitOptionList.size() : (stringOptionList == null ? 0 : stringOptionList.size());
    }
}
