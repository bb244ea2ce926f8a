/*
 * Binds one ReimbursementInfo into a row of labelled texts. The last text depends on stateType,
 * which the owner must set through setStateType before updateUI runs. Every label prefix is
 * written even when its value is empty, so the view then shows only the prefix.
 */
package com.belbelio.user.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.belbelio.user.databinding.ItemReimbursementListBinding;
import com.dalbenix.base.model.user.ReimbursementInfo;
import com.dalbenix.base.ui.base.BaseViewHolder;

public class ReimbursementListViewHolder extends BaseViewHolder<ReimbursementInfo> {

    private ItemReimbursementListBinding itemReimbursementListBinding;

    /**
     * Holds 0 until setStateType is called, and 0 takes the default branch in updateUI.
     */
    private int stateType;

    public ReimbursementListViewHolder(View itemView, ItemReimbursementListBinding itemReimbursementListBinding) {
        super(itemView);
        this.itemReimbursementListBinding = itemReimbursementListBinding;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    @Override
    public void updateUI(ReimbursementInfo data) {
        if (data == null) {
            return;
        }
        itemReimbursementListBinding.atvApplyTime.setText(TextUtils.isEmpty(data.getCreate_time()) ? "申请日期：" : "申请日期：" + data.getCreate_time());
        itemReimbursementListBinding.atvReimbursementType.setText(TextUtils.isEmpty(data.getType_title()) ? "报销类型：" : "报销类型：" + data.getType_title());
        itemReimbursementListBinding.atvReimbursementPayTitle.setText("费用：");
        // The amount carries no prefix of its own; its label is the separate title view set on the
        // line above.
        itemReimbursementListBinding.atvReimbursementPay.setText(TextUtils.isEmpty(data.getAmount()) ? "" : data.getAmount());
        // State 2 shows getCreate_time again under another label, and state 3 shows
        // getShenhe_desc. Every other value, including an unset 0, shows getJingli_shenhe_time.
        if (stateType == 2) {
            itemReimbursementListBinding.atvReimbursementInfo1.setText(TextUtils.isEmpty(data.getCreate_time()) ? "报销日期：" : "报销日期：" + data.getCreate_time());
        } else if (stateType == 3) {
            itemReimbursementListBinding.atvReimbursementInfo1.setText(TextUtils.isEmpty(data.getShenhe_desc()) ? "拒绝原因：" : "拒绝原因：" + data.getShenhe_desc());
        } else {
            itemReimbursementListBinding.atvReimbursementInfo1.setText(TextUtils.isEmpty(data.getJingli_shenhe_time()) ? "审核日期：" : "审核日期：" + data.getJingli_shenhe_time());
        }
    }
}
