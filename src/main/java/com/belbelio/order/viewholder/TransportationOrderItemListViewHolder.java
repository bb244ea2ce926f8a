/*
 * Binds one transportation order row from a TransportationOrderInfo. The fourth info line depends
 * on the stateType field, so setStateType has to be called before updateUI for the row to show the
 * matching line. Labels here end in an ASCII colon, while the other order rows use a full-width
 * one.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemTransportationOrderListBinding;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class TransportationOrderItemListViewHolder extends BaseViewHolder<TransportationOrderInfo> {

    private ItemTransportationOrderListBinding itemTransportationOrderListBinding;
    /**
     * The default value 0 falls into the final else branch, which shows address1.
     */
    private int stateType;
    public TransportationOrderItemListViewHolder(View view, ItemTransportationOrderListBinding itemTransportationOrderListBinding) {
        super(view);
        this.itemTransportationOrderListBinding = itemTransportationOrderListBinding;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    @Override
    public void updateUI(TransportationOrderInfo data) {
        if (data == null) return;
        itemTransportationOrderListBinding.atvOrderNumber.setText(TextUtils.isEmpty(data.getNumber()) ? "订单编号:" : "订单编号:" + data.getNumber());
        itemTransportationOrderListBinding.atvOrderInfo1.setText(TextUtils.isEmpty(data.getModel()) ? "箱型:" : "箱型:" + data.getModel());
        itemTransportationOrderListBinding.atvOrderInfo2.setText(TextUtils.isEmpty(data.getXianghao()) ? "箱号:" : "箱号:" + data.getXianghao());
        itemTransportationOrderListBinding.atvOrderInfo3.setText(TextUtils.isEmpty(data.getStart_time()) ? "运输日期:" : "运输日期:" + data.getStart_time());

        // The fee goes on the fifth line here, because the fourth line holds the value that
        // depends on stateType.
        itemTransportationOrderListBinding.atvOrderInfo5Title.setText("费用:");
        itemTransportationOrderListBinding.atvOrderInfo5Value.setText(TextUtils.isEmpty(data.getAmount()) ? "" : data.getAmount());

        // 2 shows address2, 3 shows the completion time, and any other value shows address1. For
        // example, stateType 3 with an empty wancheng_time shows the completion title with an
        // empty value.
        if (stateType == 2) {
            itemTransportationOrderListBinding.atvOrderInfo4Title.setText("运输结束:");
            itemTransportationOrderListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(data.getAddress2()) ? "" : data.getAddress2());
        } else if (stateType == 3) {
            itemTransportationOrderListBinding.atvOrderInfo4Title.setText("完成时间:");
            itemTransportationOrderListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(data.getWancheng_time()) ? "" : data.getWancheng_time());
        } else {
            itemTransportationOrderListBinding.atvOrderInfo4Title.setText("运输开始:");
            itemTransportationOrderListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(data.getAddress1()) ? "" : data.getAddress1());
        }
    }
}
