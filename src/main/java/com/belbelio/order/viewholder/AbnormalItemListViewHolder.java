/*
 * Fills one row of an abnormal-record list from an AbnormalInfo by copying its type title,
 * creation time, remarks, creator name and amount into the bound text views. The binding comes in
 * through the constructor, and updateUI writes every field each time a row is bound to an item.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemAbnormalListBinding;
import com.dalbenix.base.model.order.AbnormalInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class AbnormalItemListViewHolder extends BaseViewHolder<AbnormalInfo> {

    private ItemAbnormalListBinding itemAbnormalListBinding;

    public AbnormalItemListViewHolder(View view, ItemAbnormalListBinding itemAbnormalListBinding) {
        super(view);
        this.itemAbnormalListBinding = itemAbnormalListBinding;
    }

    @Override
    public void updateUI(AbnormalInfo data) {
        // A null item returns before any view is written, so the row keeps whatever text it last
        // showed.
        if (data == null) return;
        // An empty or null field is written as an empty string, so every view is overwritten on
        // each bind and no value from the previously bound item is left behind.
        itemAbnormalListBinding.atvAbnormalType.setText(TextUtils.isEmpty(data.getType_title()) ? "" : data.getType_title());
        itemAbnormalListBinding.atvAbnormalCreateTime.setText(TextUtils.isEmpty(data.getCreate_time()) ? "" : data.getCreate_time());
        itemAbnormalListBinding.atvAbnormalRemarks.setText(TextUtils.isEmpty(data.getRemarks()) ? "" : data.getRemarks());
        itemAbnormalListBinding.atvAbnormalCreateName.setText(TextUtils.isEmpty(data.getCreate_name()) ? "" : data.getCreate_name());
        // The price label is fixed text set again on every bind; only the value view beside it
        // comes from the item.
        itemAbnormalListBinding.atvAbnormalPriceTitle.setText("费用：");
        itemAbnormalListBinding.atvAbnormalPriceValue.setText(TextUtils.isEmpty(data.getAmount()) ? "" : data.getAmount());
    }
}
