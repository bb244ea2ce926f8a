/*
 * Bundles the get_baoxiao payload: one ReimbursementInfo, the same two option lists that
 * ReimbursementInit carries, and an is_edit flag; unlike ReimbursementInit it does not extend
 * ApiMsg.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.order.OrderSubmitOption;

import java.util.List;

public class ReimbursementInfoResult {
    private ReimbursementInfo info;
    private List<OrderSubmitOption> baoxiao_type_list;
    private List<CarInfo> cheliang_list;
    /**
     * A primitive int, so it reads 0 when the value was never set rather than null, and callers
     * cannot tell a missing flag from 0.
     */
    private int is_edit;

    public List<OrderSubmitOption> getBaoxiao_type_list() {
        return baoxiao_type_list;
    }

    public void setBaoxiao_type_list(List<OrderSubmitOption> baoxiao_type_list) {
        this.baoxiao_type_list = baoxiao_type_list;
    }

    public List<CarInfo> getCheliang_list() {
        return cheliang_list;
    }

    public void setCheliang_list(List<CarInfo> cheliang_list) {
        this.cheliang_list = cheliang_list;
    }

    public ReimbursementInfo getInfo() {
        return info;
    }

    public void setInfo(ReimbursementInfo info) {
        this.info = info;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }
}
