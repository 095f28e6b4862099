/*
 * Pairs a sequence number with a list of changes so both can cross process boundaries as a single
 * parcelable.
 */
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.ParcelHelper;
import unnamed.ParcelableChangeInfoCreator;

public class ParcelableChangeInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableChangeInfoCreator();
    final List changes;
    final long sequenceNumber;

    public ParcelableChangeInfo(long sequenceNumber, List changes) {
        this.sequenceNumber = sequenceNumber;
        this.changes = changes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the number under id 2 and the changes as a typed list under id 3, between the
        // header begin and finish calls.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeLong(parcel, 2, sequenceNumber);
        ParcelHelper.writeTypedList(parcel, 3, changes);
        ParcelHelper.finishHeader(parcel, i);
    }
}
