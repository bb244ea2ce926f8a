/*
 * Fills RecyclerView rows from a list of ReimbursementInfo records, using the
 * item_reimbursement_list layout and one ReimbursementListViewHolder per row. Along with the list,
 * the adapter keeps a single stateType that all rows share: bindView pushes it into the holder and
 * then calls updateUI with the record at that position. Callers change both through the two
 * setters, and a null list counts as zero rows.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemReimbursementListBinding;
import com.belbelio.user.viewholder.ReimbursementListViewHolder;
import com.dalbenix.base.model.user.ReimbursementInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ReimbursementListAdapter extends BaseRecyclerViewAdapter{

    private List<ReimbursementInfo> reimbursementInfoList;
    /**
     * Starts at 0 until setStateType is called; it is not part of the data list, so one value
     * applies to every row that gets bound.
     */
    private int stateType;

    public ReimbursementListAdapter(Context context,List<ReimbursementInfo> reimbursementInfoList) {
        super(context);
        this.reimbursementInfoList = reimbursementInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        ItemReimbursementListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_reimbursement_list,parent,false);
        return new ReimbursementListViewHolder(binding.getRoot(),binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ReimbursementInfo info = reimbursementInfoList.get(position);
        if (viewHolder instanceof ReimbursementListViewHolder){
            ReimbursementListViewHolder holder = (ReimbursementListViewHolder)viewHolder;
            // Set before updateUI so the holder already has the current state type when it applies
            // the record.
            holder.setStateType(stateType);
            holder.updateUI(info);
        }
    }

    @Override
    public int getItemCount() {
        return reimbursementInfoList == null ? 0 : reimbursementInfoList.size();
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public void setReimbursementInfoList(List<ReimbursementInfo> reimbursementInfoList) {
        this.reimbursementInfoList = reimbursementInfoList;
    }
}
