// Stand-in for Play services' ThemeSettings (feedback/help screen theme): two ints, ids 2 and 3.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.ThemeSettingsCreator;

public class ThemeSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ThemeSettingsCreator();
    public int a;
    public int b;

    public ThemeSettings(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, a);
        ParcelHelper.writeInt(parcel, 3, b);
        ParcelHelper.finishHeader(parcel, header);
    }
}
