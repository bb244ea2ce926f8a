/*
 * Generic fee result holding three money totals and a settlement type as strings, plus a page of
 * items of type T and a total count used to decide whether more pages exist.
 */
package com.dalbenix.base.model.order;

import java.util.List;

/**
 * --【订单资料】订单费用 对象
 */
public class OrderFeeInfoResult<T> {

    private String jiesuan_type;

    private String sum_amount; //总费用

    private String sum_weizhifu_amount; //待支付

    private String sum_yizhifu_amount; //已支付

    private int total;

    private boolean isHasNextPage;

    /**
     * Recomputes the flag only when list has items: with total 25 and 10 items it becomes true,
     * with 25 items false; for a null or empty list the last stored value, false by default, is
     * returned.
     */
    public boolean isHasNextPage() {
        if (list != null && list.size() > 0) {
            isHasNextPage = list.size() < total;
        }
        return isHasNextPage;
    }

    private List<T> list;
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getJiesuan_type() {
        return jiesuan_type;
    }

    public void setJiesuan_type(String jiesuan_type) {
        this.jiesuan_type = jiesuan_type;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public String getSum_weizhifu_amount() {
        return sum_weizhifu_amount;
    }

    public void setSum_weizhifu_amount(String sum_weizhifu_amount) {
        this.sum_weizhifu_amount = sum_weizhifu_amount;
    }

    public String getSum_yizhifu_amount() {
        return sum_yizhifu_amount;
    }

    public void setSum_yizhifu_amount(String sum_yizhifu_amount) {
        this.sum_yizhifu_amount = sum_yizhifu_amount;
    }
}
