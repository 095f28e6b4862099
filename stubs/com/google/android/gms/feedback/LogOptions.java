// Stand-in for Play services' LogOptions (which logs a report includes): a string, id 2, and a
// flag, id 3.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.LogOptionsCreator;
import unnamed.ParcelHelper;

public class LogOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LogOptionsCreator();
    public String a;
    public boolean b;

    public LogOptions(String a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeString(parcel, 2, a);
        ParcelHelper.writeBoolean(parcel, 3, b);
        ParcelHelper.finishHeader(parcel, header);
    }
}
