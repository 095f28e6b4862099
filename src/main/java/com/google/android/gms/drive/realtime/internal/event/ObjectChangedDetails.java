/*
 * Parcelable pairing an object index with a reference index, written under ids 2 and 3 in that
 * order.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ObjectChangedDetailsCreator;
import unnamed.ParcelHelper;

public class ObjectChangedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ObjectChangedDetailsCreator();
    final int objectIndex;
    final int referenceIndex;

    public ObjectChangedDetails(int objectIndex, int referenceIndex) {
        this.objectIndex = objectIndex;
        this.referenceIndex = referenceIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // i is overwritten with the header because only plain ints follow, and none of them takes
        // the flags.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, objectIndex);
        ParcelHelper.writeInt(parcel, 3, referenceIndex);
        ParcelHelper.finishHeader(parcel, i);
    }
}
