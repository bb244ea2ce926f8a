/*
 * Holds the values of a reimbursement being entered: apply time, baoxiao_type, che_id,
 * jiayouliang, gonglishu, amount, remarks and two image lists. No Api method takes this type;
 * add_baoxiao and update_baoxiao accept a Map<String, String> of form fields, so its values,
 * images included, must be turned into String entries before those calls.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

public class ReimbursementSubmitInfo {
    private String apply_time;
    private String baoxiao_type;
    private String che_id;
    private String jiayouliang;
    private String gonglishu;
    /**
     * Stored and returned by reference, like the other list, so edits to a returned list show up
     * here.
     */
    private List<UploadImageInfo> biaopan_image;
    private String amount;
    private String remarks;
    /**
     * Names differ from ReimbursementInfo, with baoxiao_type here against type there and more here
     * against photos there, so copying between the two classes cannot go by matching field names.
     */
    private List<UploadImageInfo> more;

    public String getBaoxiao_type() {
        return baoxiao_type;
    }

    public void setBaoxiao_type(String baoxiao_type) {
        this.baoxiao_type = baoxiao_type;
    }

    public String getChe_id() {
        return che_id;
    }

    public void setChe_id(String che_id) {
        this.che_id = che_id;
    }

    public String getJiayouliang() {
        return jiayouliang;
    }

    public void setJiayouliang(String jiayouliang) {
        this.jiayouliang = jiayouliang;
    }

    public String getGonglishu() {
        return gonglishu;
    }

    public void setGonglishu(String gonglishu) {
        this.gonglishu = gonglishu;
    }

    public List<UploadImageInfo> getBiaopan_image() {
        return biaopan_image;
    }

    public void setBiaopan_image(List<UploadImageInfo> biaopan_image) {
        this.biaopan_image = biaopan_image;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<UploadImageInfo> getMore() {
        return more;
    }

    public void setMore(List<UploadImageInfo> more) {
        this.more = more;
    }
}
