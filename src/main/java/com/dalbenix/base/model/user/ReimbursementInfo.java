/*
 * Holds one reimbursement record as a plain bean of String fields and two UploadImageInfo lists,
 * each with a getter and setter and no logic between them. Api returns it from add_baoxiao and
 * update_baoxiao, as the entries of baoxiao_list, and inside ReimbursementInfoResult from
 * get_baoxiao.
 */
package com.dalbenix.base.model.user;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * No constructor is declared, so an instance starts from the implicit no-argument one with every
 * field null until it is set.
 */
public class ReimbursementInfo {
    private String baoxiao_id;
    private String type;
    private String type_title;
    private String che_id;
    private String jiayouliang;
    private String gonglishu;
    /**
     * The setters store the list reference they receive and the getters hand back that same
     * reference, so changing a list obtained from getBiaopan_image or getPhotos changes this
     * record too.
     */
    private List<UploadImageInfo> biaopan_image;
    private String create_time;
    private String apply_time;
    /**
     * Kept as text, so nothing here checks or rounds it; code that adds amounts has to parse each
     * value and cope with null or non-numeric strings.
     */
    private String amount;
    private String remarks;
    private List<UploadImageInfo> photos;
    /**
     * Any string is accepted and no set of allowed values is enforced here, so any comparison
     * against it lives in the calling code.
     */
    private String state;
    private String shenhe_time;
    private String shenhe_desc;
    private String desc;

    public String getBaoxiao_id() {
        return baoxiao_id;
    }

    public void setBaoxiao_id(String baoxiao_id) {
        this.baoxiao_id = baoxiao_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getJingli_shenhe_time() {
        return jingli_shenhe_time;
    }

    public void setJingli_shenhe_time(String jingli_shenhe_time) {
        this.jingli_shenhe_time = jingli_shenhe_time;
    }

    /**
     * Declared below its accessors, which Java permits; it is an ordinary instance field, separate
     * from shenhe_time, and null until set.
     */
    private String jingli_shenhe_time;

    public List<UploadImageInfo> getBiaopan_image() {
        return biaopan_image;
    }

    public void setBiaopan_image(List<UploadImageInfo> biaopan_image) {
        this.biaopan_image = biaopan_image;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<UploadImageInfo> photos) {
        this.photos = photos;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getShenhe_time() {
        return shenhe_time;
    }

    public void setShenhe_time(String shenhe_time) {
        this.shenhe_time = shenhe_time;
    }

    public String getShenhe_desc() {
        return shenhe_desc;
    }

    public void setShenhe_desc(String shenhe_desc) {
        this.shenhe_desc = shenhe_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
