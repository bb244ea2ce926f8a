/*
 * Binds one depot order row from a DepotOrderInfo. Most info lines are a fixed label with the
 * item's value appended. The address and time rows use a separate title view and value view, and
 * their titles switch on the item's opera_type. setStateType stores an int on the holder
 * independently of updateUI.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemDepotOrderListBinding;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class DepotOrderItemListViewHolder extends BaseViewHolder<DepotOrderInfo> {

    private ItemDepotOrderListBinding itemDepotOrderListBinding;
    private int stateType;

    public DepotOrderItemListViewHolder(View view, ItemDepotOrderListBinding itemDepotOrderListBinding) {
        super(view);
        this.itemDepotOrderListBinding = itemDepotOrderListBinding;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    @Override
    public void updateUI(DepotOrderInfo data) {
        if (data == null) return;
        itemDepotOrderListBinding.atvOrderState.setText(TextUtils.isEmpty(data.getType_title()) ? "" : data.getType_title());
        // An empty field still shows its label alone. For example, an empty number gives just
        // "订单编号：", while a number "A1" gives the label followed directly by "A1", with no space.
        itemDepotOrderListBinding.atvOrderNumber.setText(TextUtils.isEmpty(data.getNumber()) ? "订单编号：" : "订单编号：" + data.getNumber());
        itemDepotOrderListBinding.atvOrderInfo1.setText(TextUtils.isEmpty(data.getModel()) ? "箱型：" : "箱型：" + data.getModel());
        itemDepotOrderListBinding.atvOrderInfo2.setText(TextUtils.isEmpty(data.getXianghao()) ? "箱号：" : "箱号：" + data.getXianghao());
        itemDepotOrderListBinding.atvOrderInfo3.setText(TextUtils.isEmpty(data.getWeight()) ? "重量：" : "重量：" + data.getWeight());
        itemDepotOrderListBinding.atvOrderInfo4.setText(TextUtils.isEmpty(data.getAmount()) ? "费用：" : "费用：" + data.getAmount());
        // opera_type equal to 2 picks the "送站" titles for both the address row and the time row.
        // Every other value, including 0, picks the "提站" titles.
        itemDepotOrderListBinding.atvOrderInfo5Title.setText(data.getOpera_type() == 2 ? "送站地址：" : "提站地址：");
        itemDepotOrderListBinding.atvOrderInfo5Value.setText(TextUtils.isEmpty(data.getAddress()) ? "" : data.getAddress());
        itemDepotOrderListBinding.atvOrderInfo6Title.setText(data.getOpera_type() == 2 ? "送站时间：" : "提站时间：");
        itemDepotOrderListBinding.atvOrderInfo6Value.setText(TextUtils.isEmpty(data.getTime()) ? "" : data.getTime());
    }
}
