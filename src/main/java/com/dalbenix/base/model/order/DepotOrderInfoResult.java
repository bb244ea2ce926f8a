/*
 * Response object that bundles a DepotOrderInfo with a list of OperateButton entries, extending
 * ApiMsg and implementing Android's Parcelable so it can be passed through a Parcel.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.OperateButton;
import com.dalbenix.base.model.base.ApiMsg;

import java.util.List;

public class DepotOrderInfoResult extends ApiMsg implements Parcelable {

    private DepotOrderInfo info;
    private List<OperateButton> operation_list;


    protected DepotOrderInfoResult(Parcel in) {

    }

    /**
     * Android looks up this static CREATOR to rebuild instances: createFromParcel passes the
     * parcel to the protected constructor, and newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<DepotOrderInfoResult> CREATOR = new Creator<DepotOrderInfoResult>() {
        @Override
        public DepotOrderInfoResult createFromParcel(Parcel in) {
            return new DepotOrderInfoResult(in);
        }

        @Override
        public DepotOrderInfoResult[] newArray(int size) {
            return new DepotOrderInfoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public DepotOrderInfo getInfo() {
        return info;
    }

    public void setInfo(DepotOrderInfo info) {
        this.info = info;
    }

    public List<OperateButton> getOperation_list() {
        return operation_list;
    }

    public void setOperation_list(List<OperateButton> operation_list) {
        this.operation_list = operation_list;
    }
}
