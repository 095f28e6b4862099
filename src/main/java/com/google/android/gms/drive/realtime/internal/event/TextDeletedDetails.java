/*
 * Parcelable recording a span of deleted text as a start index and a length.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.TextDeletedDetailsCreator;

public class TextDeletedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new TextDeletedDetailsCreator();
    final int index;
    final int length;

    public TextDeletedDetails(int index, int length) {
        this.index = index;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // index goes under id 2 and length under id 3; the flags in i are not needed, so i is
        // reused for the header.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, index);
        ParcelHelper.writeInt(parcel, 3, length);
        ParcelHelper.finishHeader(parcel, i);
    }
}
