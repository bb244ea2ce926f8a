/*
 * Binds one CarInfo into a list row: the text from getChepai, coloured by the item's checked flag.
 */
package com.belbelio.user.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemChooseCarListBinding;
import com.dalbenix.base.R;
import com.dalbenix.base.model.user.CarInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class ChooseCarListItemViewHolder extends BaseViewHolder<CarInfo> {

    private Context context;

    private ItemChooseCarListBinding itemChooseCarListBinding;

    public ChooseCarListItemViewHolder(View itemView, ItemChooseCarListBinding itemChooseCarListBinding) {
        super(itemView);
        context = itemView.getContext();
        this.itemChooseCarListBinding = itemChooseCarListBinding;
    }

    @Override
    public void updateUI(CarInfo data) {
        // A null item returns before any view is touched, so a reused row keeps whatever it showed
        // last.
        if (data == null) {
            return;
        }
        // Checked items get order_submit_selected and all others get title_bar_text_dark. Both
        // colours are looked up on each bind through the Context taken from the item view in the
        // constructor.
        itemChooseCarListBinding.atvName.setTextColor(data.isChecked() ? context.getResources().getColor(R.color.order_submit_selected) : context.getResources().getColor(R.color.title_bar_text_dark));
        // A null or empty value is written as an empty string, so a reused row does not keep an
        // older item's text.
        itemChooseCarListBinding.atvName.setText(TextUtils.isEmpty(data.getChepai()) ? "" : data.getChepai());
    }
}
