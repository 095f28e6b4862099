// Stand-in for Play services' InProductHelp: a help request (id 1) with its support URL, topic and
// search fields (ids 2 to 6).
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.InProductHelpCreator;
import unnamed.ParcelHelper;

public final class InProductHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new InProductHelpCreator();
    public final GoogleHelp a;
    public final String b;
    public final String c;
    public final int d;
    public final String e;
    public final int f;

    public InProductHelp(GoogleHelp a, String b, String c, int d, String e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeParcelable(parcel, 1, a, flags);
        ParcelHelper.writeString(parcel, 2, b);
        ParcelHelper.writeString(parcel, 3, c);
        ParcelHelper.writeInt(parcel, 4, d);
        ParcelHelper.writeString(parcel, 5, e);
        ParcelHelper.writeInt(parcel, 6, f);
        ParcelHelper.finishHeader(parcel, header);
    }
}
