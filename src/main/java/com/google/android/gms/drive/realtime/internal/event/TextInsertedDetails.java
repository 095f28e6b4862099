/*
 * Parcelable recording a span of inserted text as a start index and a length.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.TextInsertedDetailsCreator;

public class TextInsertedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new TextInsertedDetailsCreator();
    final int index;
    final int length;

    public TextInsertedDetails(int index, int length) {
        this.index = index;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // index is written under id 2 and length under id 3; i is reused for the header because no
        // nested parcelable follows.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, index);
        ParcelHelper.writeInt(parcel, 3, length);
        ParcelHelper.finishHeader(parcel, i);
    }
}
