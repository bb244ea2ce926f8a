/*
 * Displays SystemMessageInfo records in a RecyclerView through the create and bind hooks of
 * BaseRecyclerViewAdapter. createView inflates item_system_message_list with data binding and
 * wraps the root view and the binding in a SystemMessageListViewHolder; bindView fetches the
 * record for the position and calls the holder's updateUI. setSystemMessageInfoList replaces the
 * backing list, and getItemCount treats null as an empty list.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemSystemMessageListBinding;
import com.belbelio.user.viewholder.SystemMessageListViewHolder;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SystemMessageInfoListAdapter extends BaseRecyclerViewAdapter {
    private List<SystemMessageInfo> systemMessageInfoList;

    public SystemMessageInfoListAdapter(Context context, List<SystemMessageInfo> systemMessageInfoList) {
        super(context);
        this.systemMessageInfoList = systemMessageInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        ItemSystemMessageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_system_message_list,parent,false);
        // The holder gets both the root view and its binding; the root becomes the RecyclerView
        // item view.
        return new SystemMessageListViewHolder(binding.getRoot(),binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // List.get throws IndexOutOfBoundsException for a position at or past the list's size, so
        // the list must match the count RecyclerView last read.
        SystemMessageInfo info = systemMessageInfoList.get(position);
        if (viewHolder instanceof SystemMessageListViewHolder){
            SystemMessageListViewHolder holder = (SystemMessageListViewHolder)viewHolder;
            holder.updateUI(info);
        }
    }

    @Override
    public int getItemCount() {
        return systemMessageInfoList == null ? 0 : systemMessageInfoList.size();
    }

    public void setSystemMessageInfoList(List<SystemMessageInfo> systemMessageInfoList) {
        this.systemMessageInfoList = systemMessageInfoList;
    }
}
