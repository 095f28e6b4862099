/*
 * Parcelable describing a run of values set in a list by list id, start index and count.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.ValuesSetDetailsCreator;

public class ValuesSetDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ValuesSetDetailsCreator();
    final int count;
    final int index;
    final int listId;

    public ValuesSetDetails(int listId, int index, int count) {
        this.listId = listId;
        this.index = index;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // listId, index and count go under ids 2, 3 and 4, the constructor's order; i becomes the
        // header because no nested parcelable needs the flags.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, listId);
        ParcelHelper.writeInt(parcel, 3, index);
        ParcelHelper.writeInt(parcel, 4, count);
        ParcelHelper.finishHeader(parcel, i);
    }
}
