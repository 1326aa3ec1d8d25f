// Stand-in for Google's call status: a status code, 0 or below meaning success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status o = new Status(0);
    // Internal error.
    public static final Status q = new Status(8);
    public static final Creator<Status> CREATOR = new Creator<>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int k;

    public Status(int code) {
        k = code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes only the code, unlike Google's Status, which also parcels its message and
        // resolution.
        out.writeInt(k);
    }
}
