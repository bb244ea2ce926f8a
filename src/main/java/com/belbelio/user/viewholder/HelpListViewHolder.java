/*
 * Binds one HelpInfo into a list row by writing its title into the bound title view.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemHelpListBinding;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class HelpListViewHolder extends BaseViewHolder<HelpInfo> {

    private ItemHelpListBinding itemHelpListBinding;

    public HelpListViewHolder(View itemView, ItemHelpListBinding itemHelpListBinding) {
        super(itemView);
        this.itemHelpListBinding = itemHelpListBinding;
    }

    @Override
    public void updateUI(HelpInfo data) {
        if (data == null) {
            return;
        }
        // A null or empty title is set as an empty string rather than skipped, so a recycled row
        // never shows an older title.
        itemHelpListBinding.atvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
    }
}
