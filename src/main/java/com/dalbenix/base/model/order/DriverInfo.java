/*
 * A driver name with a selected flag, passed between components as a Parcelable. The Parcel holds
 * name, then one byte for selected. The reading constructor must keep that order.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverInfo implements Parcelable {
    private String name;
    private boolean selected;

    protected DriverInfo(Parcel in) {
        name = in.readString();
        // A written 1 comes back as true and 0 as false.
        selected = in.readByte() != 0;
    }

    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel in) {
            return new DriverInfo(in);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The order here must match the constructor exactly, because Parcel fields carry no names.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
