/*
 * Binds one row of a choice list to a single text view, accepting three kinds of item: an
 * OrderSubmitOption, a DriverInfo or a plain String. Each kind picks its highlight color
 * differently: by its checked flag, by its selected flag, or by equality with the option stored
 * through setCurrentStringOption. That option must therefore be set before updateUI runs for
 * String rows. A null or empty name is shown as an empty string.
 */
package com.dalbenix.base.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalbenix.base.R;
import com.dalbenix.base.databinding.ItemChooseListBinding;
import com.dalbenix.base.model.order.DriverInfo;
import com.dalbenix.base.model.order.OrderSubmitOption;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class ChooseListItemViewHolder extends BaseViewHolder {

    private Context context;
    private ItemChooseListBinding itemChooseListBinding;
    /**
     * String rows compare against this to decide highlighting; until it is set it is null, and
     * equals(null) is false, so no String row is highlighted.
     */
    private String currentStringOption;

    public ChooseListItemViewHolder(final View itemView, ItemChooseListBinding itemChooseListBinding) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemChooseListBinding = itemChooseListBinding;
    }

    public void setCurrentStringOption(String currentStringOption) {
        this.currentStringOption = currentStringOption;
    }

    /**
     * Returns without touching the views for null; any non-null object that is neither an
     * OrderSubmitOption nor a DriverInfo is cast to String.
     */
    public void updateUI(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof OrderSubmitOption) {
            OrderSubmitOption orderSubmitOption = (OrderSubmitOption) object;
            // Checked options get the selected color and all others the dark title-bar color; each
            // branch uses the same pair of colors.
            itemChooseListBinding.atvName.setTextColor(orderSubmitOption.isChecked() ? context.getResources().getColor(R.color.order_submit_selected) : context.getResources().getColor(R.color.title_bar_text_dark));
            itemChooseListBinding.atvName.setText(orderSubmitOption.getName() != null && !TextUtils.isEmpty(orderSubmitOption.getName()) ? orderSubmitOption.getName() : "");
        } else if (object instanceof DriverInfo) {
            DriverInfo driverInfo = (DriverInfo) object;
            itemChooseListBinding.atvName.setTextColor(driverInfo.isSelected() ? context.getResources().getColor(R.color.order_submit_selected) : context.getResources().getColor(R.color.title_bar_text_dark));
            itemChooseListBinding.atvName.setText(driverInfo.getName() != null && !TextUtils.isEmpty(driverInfo.getName()) ? driverInfo.getName() : "");
        } else {
            String stringOption = (String) object;
            // An empty stringOption is never highlighted, even when currentStringOption is also empty.
            itemChooseListBinding.atvName.setTextColor(stringOption != null && !TextUtils.isEmpty(stringOption) && stringOption.equals(currentStringOption) ? context.getResources().getColor(R.color.order_submit_selected) : context.getResources().getColor(R.color.title_bar_text_dark));
            itemChooseListBinding.atvName.setText(stringOption != null && !TextUtils.isEmpty(stringOption) ? stringOption : "");
        }
    }

}
