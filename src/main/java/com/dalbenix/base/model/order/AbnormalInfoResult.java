/*
 * Response wrapper pairing one AbnormalInfo record with a list of OrderSubmitOption entries and an
 * integer flag that callers only see as a boolean.
 */
package com.dalbenix.base.model.order;

import java.util.List;

public class AbnormalInfoResult {
    private int is_operation;
    private AbnormalInfo info;
    private List<OrderSubmitOption> yichang_list; //补充异常

    /**
     * Only the value 1 counts as true; 0, 2 or any other number gives false.
     */
    public boolean isOperation() {
        return is_operation == 1;
    }

    public void setIs_operation(int is_operation) {
        this.is_operation = is_operation;
    }

    public AbnormalInfo getInfo() {
        return info;
    }

    public void setInfo(AbnormalInfo info) {
        this.info = info;
    }

    public List<OrderSubmitOption> getYichang_list() {
        return yichang_list;
    }

    public void setYichang_list(List<OrderSubmitOption> yichang_list) {
        this.yichang_list = yichang_list;
    }
}
