/*
 * Fills a fee-list row that can show either a DepotOrderInfo or a TransportationOrderInfo. The
 * runtime type of the object decides which getters feed the shared views. Both kinds show number,
 * model, xianghao, amount and a completion time. The third line carries opera_title for depot
 * orders and start_time for transportation orders, and the fee and completion titles are fixed
 * text.
 */
package com.belbelio.order.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.order.databinding.ItemOrderFeeListBinding;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

/**
 * Extending the raw base type lets updateUI accept any Object; the instanceof checks below take
 * the place of a generic type parameter.
 */
public class OrderFeeItemListViewHolder extends BaseViewHolder {

    private ItemOrderFeeListBinding itemOrderFeeListBinding;

    public OrderFeeItemListViewHolder(View view, ItemOrderFeeListBinding itemOrderFeeListBinding) {
        super(view);
        this.itemOrderFeeListBinding = itemOrderFeeListBinding;
    }

    @Override
    public void updateUI(Object data) {
        if (data == null) return;
        // For depot orders the completion time comes from getTime.
        if (data instanceof DepotOrderInfo) {
            DepotOrderInfo orderInfo = (DepotOrderInfo) data;
            itemOrderFeeListBinding.atvOrderNumber.setText(TextUtils.isEmpty(orderInfo.getNumber()) ? "订单编号：" : "订单编号：" + orderInfo.getNumber());
            itemOrderFeeListBinding.atvOrderInfo1.setText(TextUtils.isEmpty(orderInfo.getModel()) ? "箱型：" : "箱型：" + orderInfo.getModel());
            itemOrderFeeListBinding.atvOrderInfo2.setText(TextUtils.isEmpty(orderInfo.getXianghao()) ? "箱号：" : "箱号：" + orderInfo.getXianghao());
            itemOrderFeeListBinding.atvOrderInfo3.setText(TextUtils.isEmpty(orderInfo.getOpera_title()) ? "运输类型：" : "运输类型：" + orderInfo.getOpera_title());

            itemOrderFeeListBinding.atvOrderInfo4Title.setText("费用：");
            itemOrderFeeListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(orderInfo.getAmount()) ? "" : orderInfo.getAmount());

            itemOrderFeeListBinding.atvOrderInfo5Title.setText("完成时间：");
            itemOrderFeeListBinding.atvOrderInfo5Value.setText(TextUtils.isEmpty(orderInfo.getTime()) ? "" : orderInfo.getTime());
        } else if (data instanceof TransportationOrderInfo) {
            TransportationOrderInfo orderInfo = (TransportationOrderInfo) data;
            itemOrderFeeListBinding.atvOrderNumber.setText(TextUtils.isEmpty(orderInfo.getNumber()) ? "订单编号：" : "订单编号：" + orderInfo.getNumber());
            itemOrderFeeListBinding.atvOrderInfo1.setText(TextUtils.isEmpty(orderInfo.getModel()) ? "箱型：" : "箱型：" + orderInfo.getModel());
            itemOrderFeeListBinding.atvOrderInfo2.setText(TextUtils.isEmpty(orderInfo.getXianghao()) ? "箱号：" : "箱号：" + orderInfo.getXianghao());
            // In this branch the third line shows start_time under a date label, where the depot
            // branch shows opera_title.
            itemOrderFeeListBinding.atvOrderInfo3.setText(TextUtils.isEmpty(orderInfo.getStart_time()) ? "运输日期：" : "运输日期：" + orderInfo.getStart_time());
            itemOrderFeeListBinding.atvOrderInfo4Title.setText("费用：");
            itemOrderFeeListBinding.atvOrderInfo4Value.setText(TextUtils.isEmpty(orderInfo.getAmount()) ? "" : orderInfo.getAmount());
            itemOrderFeeListBinding.atvOrderInfo5Title.setText("完成时间：");
            // For transportation orders the completion time comes from getWancheng_time, not
            // getTime.
            itemOrderFeeListBinding.atvOrderInfo5Value.setText(TextUtils.isEmpty(orderInfo.getWancheng_time()) ? "" : orderInfo.getWancheng_time());
        }
    }
}
