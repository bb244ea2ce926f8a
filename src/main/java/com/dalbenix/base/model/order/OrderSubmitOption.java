/*
 * Parcelable choice item: name, value, then checked as a single byte, written and read in that
 * order. setChecked is the only setter, so a choice list can mark a selection locally while name
 * and value stay as received. After a round trip through a Parcel, all three fields are restored.
 */
package com.dalbenix.base.model.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a server-side option list (abnormality types, reimbursement types): name is
 * shown, value is sent back.
 */
public class OrderSubmitOption implements Parcelable {
    private String name;
    private String value;
    private boolean checked; //本地选中状态

    protected OrderSubmitOption(Parcel in) {
        name = in.readString();
        value = in.readString();
        // Nonzero means checked, matching the 1 or 0 that writeToParcel writes.
        checked = in.readByte() != 0;
    }

    /**
     * Must be public, static and named CREATOR for Android to rebuild instances from a Parcel.
     */
    public static final Creator<OrderSubmitOption> CREATOR = new Creator<OrderSubmitOption>() {
        @Override
        public OrderSubmitOption createFromParcel(Parcel in) {
            return new OrderSubmitOption(in);
        }

        @Override
        public OrderSubmitOption[] newArray(int size) {
            return new OrderSubmitOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        // Kept in the same position as the constructor reads it. A new field must be added in the
        // same place on both sides.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only changes local state, because value is what is sent back.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
