/*
 * A car record, with its id and plate, plus a selection flag that is kept only on the device. It
 * can be passed between Android components as a Parcelable.
 */
package com.dalbenix.base.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInfo implements Parcelable {
    private String che_id;
    private String chepai; //车牌
    private boolean checked; //本地选中状态

    /**
     * Reads the fields in the same order writeToParcel writes them: che_id, chepai, then checked
     * as one byte. Changing one side alone would misread every field after the change.
     */
    protected CarInfo(Parcel in) {
        che_id = in.readString();
        chepai = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel in) {
            return new CarInfo(in);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(che_id);
        dest.writeString(chepai);
        // Stores checked as 1 or 0; when read back, any non-zero byte counts as true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String getChe_id() {
        return che_id;
    }

    public String getChepai() {
        return chepai;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
