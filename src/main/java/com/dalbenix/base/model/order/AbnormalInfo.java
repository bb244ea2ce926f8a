/*
 * Holds one abnormality record as read from the server: id, numeric type with its display title,
 * amount and remarks as text, photos, and who created it and when. It has getters only, no
 * setters. The result code and message inherited from ApiMsg let the same object carry a failure
 * instead.
 */
package com.dalbenix.base.model.order;

import com.dalbenix.base.model.base.ApiMsg;
import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * One recorded transport abnormality (get_yunshu_yichang, add/update/delete_yunshu_yichang).
 */
public class AbnormalInfo extends ApiMsg {
    private String yichang_id;
    private int type; //异常类型，对应OrderSubmitOption的value
    private String type_title;
    /**
     * Amount is kept as text, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String remarks;
    /**
     * Stays null unless assigned from outside this class's own code, so readers should check it
     * before iterating.
     */
    private List<UploadImageInfo> photos;
    private String create_name;
    private String create_time;

    public String getYichang_id() {
        return yichang_id;
    }

    public int getType() {
        return type;
    }

    public String getType_title() {
        return type_title;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }

    public String getCreate_name() {
        return create_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
