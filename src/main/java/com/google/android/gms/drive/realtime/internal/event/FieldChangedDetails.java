/*
 * Parcelable holding a single field index, written under id 2 between the header calls.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.FieldChangedDetailsCreator;
import unnamed.ParcelHelper;

public class FieldChangedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new FieldChangedDetailsCreator();
    final int fieldIndex;

    public FieldChangedDetails(int fieldIndex) {
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Reusing i for the header works here because no nested parcelable needs the flags.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, fieldIndex);
        ParcelHelper.finishHeader(parcel, i);
    }
}
