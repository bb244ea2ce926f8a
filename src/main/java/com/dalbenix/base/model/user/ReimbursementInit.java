/*
 * Holds the two lists that initiali_baoxiao returns, OrderSubmitOption entries and CarInfo
 * entries, on top of whatever ApiMsg adds.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.order.OrderSubmitOption;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only works at runtime when the List implementations and their elements are
 * serializable too; otherwise writing the object throws NotSerializableException.
 */
public class ReimbursementInit extends ApiMsg implements Serializable {
    private List<OrderSubmitOption> baoxiao_type_list;
    private List<CarInfo> cheliang_list;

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
}
