/*
 * Lists PushMessageInfo records in a RecyclerView. Each row comes from the item_push_message_list
 * layout, inflated with data binding and wrapped in a PushMessageListViewHolder, and bindView
 * fills it by passing the record at its position to the holder's updateUI. The backing list comes
 * from the constructor or from setPushMessageInfoList, and getItemCount returns zero while that
 * list is null.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemPushMessageListBinding;
import com.belbelio.user.viewholder.PushMessageListViewHolder;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class PushMessageInfoListAdapter extends BaseRecyclerViewAdapter {
    private List<PushMessageInfo> pushMessageInfoList;

    public PushMessageInfoListAdapter(Context context, List<PushMessageInfo> pushMessageInfoList) {
        super(context);
        this.pushMessageInfoList = pushMessageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        ItemPushMessageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_push_message_list,parent,false);
        return new PushMessageListViewHolder(binding.getRoot(),binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PushMessageInfo info = pushMessageInfoList.get(position);
        // A holder of any other type is skipped and gets no update.
        if (viewHolder instanceof PushMessageListViewHolder){
            PushMessageListViewHolder holder = (PushMessageListViewHolder)viewHolder;
            holder.updateUI(info);
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports no rows, so RecyclerView has no position to ask
        // bindView for.
        return pushMessageInfoList == null ? 0 : pushMessageInfoList.size();
    }

    public void setPushMessageInfoList(List<PushMessageInfo> pushMessageInfoList) {
        this.pushMessageInfoList = pushMessageInfoList;
    }
}
