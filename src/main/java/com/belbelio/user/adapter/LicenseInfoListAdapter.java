/*
 * Binds a list of LicenseInfo records to RecyclerView rows inflated from item_license_list, each
 * held by a LicenseListViewHolder. bindView reads the record by position and passes it to
 * updateUI. The list can be replaced with setLicenseInfoList, and a null list gives a count of
 * zero.
 */
package com.belbelio.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.R;
import com.belbelio.user.databinding.ItemLicenseListBinding;
import com.belbelio.user.viewholder.LicenseListViewHolder;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.ui.base.BaseRecyclerViewAdapter;

import java.util.List;

public class LicenseInfoListAdapter extends BaseRecyclerViewAdapter {
    private List<LicenseInfo> licenseInfoList;

    public LicenseInfoListAdapter(Context context, List<LicenseInfo> licenseInfoList) {
        super(context);
        this.licenseInfoList = licenseInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(@NonNull ViewGroup parent, int viewType) {
        ItemLicenseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_license_list,parent,false);
        return new LicenseListViewHolder(binding.getRoot(),binding);
    }

    @Override
    protected void bindView(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The record is read before the holder type is checked, so position must lie below the
        // list size; getItemCount keeps rows within that range.
        LicenseInfo info = licenseInfoList.get(position);
        if (viewHolder instanceof LicenseListViewHolder){
            LicenseListViewHolder holder = (LicenseListViewHolder)viewHolder;
            holder.updateUI(info);
        }
    }

    @Override
    public int getItemCount() {
        return licenseInfoList == null ? 0 : licenseInfoList.size();
    }

    public void setLicenseInfoList(List<LicenseInfo> licenseInfoList) {
        // Only the reference changes; rows that were already bound keep showing their old data
        // until they are bound again.
        this.licenseInfoList = licenseInfoList;
    }
}
