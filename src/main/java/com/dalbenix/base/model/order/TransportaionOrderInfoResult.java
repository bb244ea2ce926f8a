/*
 * Response object for a transport order that extends ApiMsg and implements Parcelable. It holds
 * the order's TransportationOrderInfo, lists of AbnormalInfo, AddImageInfo, OrderSubmitOption and
 * OperateButton entries, and four int flags that the is-getters turn into booleans by testing for
 * 1. Only model_list, yichang_btn_isshow and is_edit are written to and read from a Parcel, so a
 * copy rebuilt through CREATOR has every other field at its default.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.ApiMsg;

import java.util.List;

/**
 * --【运输订单】运输 对象
 */
public class TransportaionOrderInfoResult extends ApiMsg implements Parcelable {

    /**
     * Each int flag in this class means true only when it equals 1; 0, 2 or any other value reads
     * as false through its getter.
     */
    private int yichang_btn_isshow; //是否展示补充异常按钮 1-代表展示
    private List<OrderSubmitOption> model_list;
    private int zhuangxiang_btn_isshow; //是否展示过装卸按钮 1-代表展示
    private int luoxiang_btn_isshow; //是否展示落箱按钮 1-代表展示
    private TransportationOrderInfo info; //订单详情
    private List<AbnormalInfo> yichang_list; //补充异常列表
    private List<AddImageInfo> zhuangxiang_list; //过装卸列表
    private List<AddImageInfo> luoxiang_list; //落箱列表
    private List<OperateButton> operation_list; //按钮列表
    private int is_edit; //1-可编辑


    /**
     * Reads model_list, then yichang_btn_isshow, then is_edit; Parcel values are positional, so
     * this order must match writeToParcel exactly or the ints and the list are read from the wrong
     * data.
     */
    protected TransportaionOrderInfoResult(Parcel in) {
        // createTypedArrayList rebuilds each entry with OrderSubmitOption.CREATOR, so that class's
        // own write and read order must also agree.
        model_list = in.createTypedArrayList(OrderSubmitOption.CREATOR);
        yichang_btn_isshow = in.readInt();
        is_edit = in.readInt();
    }

    public static final Creator<TransportaionOrderInfoResult> CREATOR = new Creator<TransportaionOrderInfoResult>() {
        @Override
        public TransportaionOrderInfoResult createFromParcel(Parcel in) {
            return new TransportaionOrderInfoResult(in);
        }

        @Override
        public TransportaionOrderInfoResult[] newArray(int size) {
            return new TransportaionOrderInfoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a null model_list stays null after the round trip.
        dest.writeTypedList(model_list);
        dest.writeInt(yichang_btn_isshow);
        dest.writeInt(is_edit);
    }

    public List<OrderSubmitOption> getModel_list() {
        return model_list;
    }

    public void setModel_list(List<OrderSubmitOption> model_list) {
        this.model_list = model_list;
    }


    public TransportationOrderInfo getInfo() {
        return info;
    }

    public void setInfo(TransportationOrderInfo info) {
        this.info = info;
    }

    public List<AbnormalInfo> getYichang_list() {
        return yichang_list;
    }

    public void setYichang_list(List<AbnormalInfo> yichang_list) {
        this.yichang_list = yichang_list;
    }

    public List<AddImageInfo> getZhuangxiang_list() {
        return zhuangxiang_list;
    }

    public void setZhuangxiang_list(List<AddImageInfo> zhuangxiang_list) {
        this.zhuangxiang_list = zhuangxiang_list;
    }

    public List<AddImageInfo> getLuoxiang_list() {
        return luoxiang_list;
    }

    public void setLuoxiang_list(List<AddImageInfo> luoxiang_list) {
        this.luoxiang_list = luoxiang_list;
    }

    public boolean isYichang_btn_isshow() {
        return yichang_btn_isshow == 1;
    }

    public void setYichang_btn_isshow(int yichang_btn_isshow) {
        this.yichang_btn_isshow = yichang_btn_isshow;
    }

    public boolean isZhuangxiang_btn_isshow() {
        return zhuangxiang_btn_isshow == 1;
    }

    public void setZhuangxiang_btn_isshow(int zhuangxiang_btn_isshow) {
        this.zhuangxiang_btn_isshow = zhuangxiang_btn_isshow;
    }

    public boolean isLuoxiang_btn_isshow() {
        return luoxiang_btn_isshow == 1;
    }

    public void setLuoxiang_btn_isshow(int luoxiang_btn_isshow) {
        this.luoxiang_btn_isshow = luoxiang_btn_isshow;
    }

    public List<OperateButton> getOperation_list() {
        return operation_list;
    }

    public void setOperation_list(List<OperateButton> operation_list) {
        this.operation_list = operation_list;
    }

    /**
     * Only is_edit equal to 1 enables editing; an unset field stays 0, which means not editable.
     */
    public boolean isEdit() {
        return is_edit == 1;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }
}
