/*
 * Shows HelpInfo records as RecyclerView rows. createView builds each row from the item_help_list
 * layout through data binding and a HelpListViewHolder, and bindView passes the record at the
 * given position to the holder's updateUI. The list is set in the constructor and can be swapped
 * with setHelpInfoList; getItemCount reports zero while it is null.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemHelpListBinding;
import com.belbelio.user.viewholder.HelpListViewHolder;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class HelpInfoListAdapter extends BaseRecyclerViewAdapter {
    private List<HelpInfo> helpInfoList;

    public HelpInfoListAdapter(Context context, List<HelpInfo> helpInfoList) {
        super(context);
        this.helpInfoList = helpInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout's params are resolved against it.
        ItemHelpListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_help_list,parent,false);
        return new HelpListViewHolder(binding.getRoot(),binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HelpInfo info = helpInfoList.get(position);
        if (viewHolder instanceof HelpListViewHolder){
            HelpListViewHolder holder = (HelpListViewHolder)viewHolder;
            holder.updateUI(info);
        }
    }

    @Override
    public int getItemCount() {
        return helpInfoList == null ? 0 : helpInfoList.size();
    }

    public void setHelpInfoList(List<HelpInfo> helpInfoList) {
        this.helpInfoList = helpInfoList;
    }
}
