/*
 * Shows one LicenseInfo in a list row. Only its title is bound, through the ItemLicenseListBinding
 * passed in with the row view.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemLicenseListBinding;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class LicenseListViewHolder extends BaseViewHolder<LicenseInfo> {

    private ItemLicenseListBinding itemLicenseListBinding;

    public LicenseListViewHolder(View itemView, ItemLicenseListBinding itemLicenseListBinding) {
        super(itemView);
        this.itemLicenseListBinding = itemLicenseListBinding;
    }

    @Override
    public void updateUI(LicenseInfo data) {
        // Null data leaves the row untouched, so it still shows the values of the item bound
        // before it.
        if (data == null) {
            return;
        }
        itemLicenseListBinding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
    }
}
