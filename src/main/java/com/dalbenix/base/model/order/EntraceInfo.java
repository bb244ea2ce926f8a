/*
 * Response body extending ApiMsg that carries a list of plain strings and a list of DriverInfo
 * entries; both start as null because neither field has an initializer, and the accessors return
 * and store the references directly.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;

import java.util.List;

public class EntraceInfo extends ApiMsg {

    private List<String> xiangti_state_list; //箱体状态
    private List<DriverInfo> shebei_list; //操作设备

    public List<String> getXiangti_state_list() {
        return xiangti_state_list;
    }

    public void setXiangti_state_list(List<String> xiangti_state_list) {
        this.xiangti_state_list = xiangti_state_list;
    }

    public List<DriverInfo> getShebei_list() {
        return shebei_list;
    }

    public void setShebei_list(List<DriverInfo> shebei_list) {
        this.shebei_list = shebei_list;
    }
}
