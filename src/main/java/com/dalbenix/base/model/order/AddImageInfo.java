/*
 * Carries a batch's operation time, remarks and photos, plus a local checked flag. As a
 * Parcelable, a batch can be passed in a Bundle or Intent. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: operation_time, remarks, then checked
 * as one byte. If the two disagree, every field after the mismatch is read shifted.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalbenix.base.model.base.UploadImageInfo;

import java.util.List;

/**
 * One batch of loading or unloading photos of a transport order.
 */
public class AddImageInfo implements Parcelable {
    private String operation_time;
    private String remarks;
    private List<UploadImageInfo> photos;
    private boolean checked; //本地选中状态

    /**
     * Only the fields the choice dialog shows travel in the Parcel; photos stays null after
     * recreation.
     */
    protected AddImageInfo(Parcel in) {
        operation_time = in.readString();
        remarks = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a checked batch comes back as true.
        checked = in.readByte() != 0;
    }

    /**
     * Android finds this factory through the public static field named CREATOR when rebuilding the
     * object from a Parcel.
     */
    public static final Creator<AddImageInfo> CREATOR = new Creator<AddImageInfo>() {
        @Override
        public AddImageInfo createFromParcel(Parcel in) {
            return new AddImageInfo(in);
        }

        @Override
        public AddImageInfo[] newArray(int size) {
            return new AddImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operation_time);
        dest.writeString(remarks);
        // Written last, matching the order the constructor reads in.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String getOperation_time() {
        return operation_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<UploadImageInfo> getPhotos() {
        return photos;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
