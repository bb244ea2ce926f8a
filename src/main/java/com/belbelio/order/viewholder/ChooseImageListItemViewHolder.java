/*
 * Shows one selectable entry in an image-choosing list: the item's operation time is the visible
 * text, and its color follows the item's checked flag. The Context taken from the row's view in
 * the constructor is kept only to resolve the two color resources.
 */
package com.belbelio.order.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemChooseImageListBinding;
import com.dalbenix.base.R;
import com.dalbenix.base.model.order.AddImageInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class ChooseImageListItemViewHolder extends BaseViewHolder<AddImageInfo> {

    private Context context;
    private ItemChooseImageListBinding itemChooseImageListBinding;
    public ChooseImageListItemViewHolder(View view, ItemChooseImageListBinding itemChooseImageListBinding) {
        super(view);
        context = view.getContext();
        this.itemChooseImageListBinding = itemChooseImageListBinding;
    }

    @Override
    public void updateUI(AddImageInfo data) {
        if (data == null) return;
        // Both branches set a color on every bind, so a row that was shown checked goes back to
        // the unselected color when it is bound to an unchecked item.
        itemChooseImageListBinding.atvName.setTextColor(data.isChecked() ? context.getResources().getColor(R.color.order_submit_selected) : context.getResources().getColor(R.color.title_bar_text_dark));
        itemChooseImageListBinding.atvName.setText(TextUtils.isEmpty(data.getOperation_time()) ? "" : data.getOperation_time());
    }
}
