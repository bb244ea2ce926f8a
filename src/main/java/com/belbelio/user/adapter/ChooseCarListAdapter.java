/*
 * Feeds a list of CarInfo records into a RecyclerView, one row per record, through the create and
 * bind hooks of BaseRecyclerViewAdapter. createView inflates the item_choose_car_list layout with
 * data binding and wraps it in a ChooseCarListItemViewHolder; bindView takes the record at the
 * row's position and hands it to that holder's updateUI. getItemCount treats a null list as empty.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemChooseCarListBinding;
import com.belbelio.user.viewholder.ChooseCarListItemViewHolder;
import com.dalbenix.base.model.user.CarInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ChooseCarListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Holds the caller's list reference as given, so any later changes the caller makes to that
     * list are what bindView reads.
     */
    private List<CarInfo> carInfoList;

    public ChooseCarListAdapter(Context context, List<CarInfo> carInfoList) {
        super(context);
        this.carInfoList = carInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        ItemChooseCarListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_choose_car_list,parent,false);
        return new ChooseCarListItemViewHolder(binding.getRoot(),binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CarInfo carInfo = carInfoList.get(position);
        if (viewHolder instanceof ChooseCarListItemViewHolder){
            ChooseCarListItemViewHolder holder = (ChooseCarListItemViewHolder)viewHolder;
            holder.updateUI(carInfo);
        }
    }

    @Override
    public int getItemCount() {
        return carInfoList == null ? 0 : carInfoList.size();
    }
}
