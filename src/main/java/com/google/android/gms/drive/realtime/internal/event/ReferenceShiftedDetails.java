/*
 * Holds an old and a new reference string plus a start index and a shift amount, and writes them
 * as a parcelable.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.ReferenceShiftedDetailsCreator;

public class ReferenceShiftedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ReferenceShiftedDetailsCreator();
    final String newReference;
    final String oldReference;
    final int startIndex;
    final int shiftAmount;

    /**
     * Arguments arrive in the order they are written, old reference first, so ids 2 to 5 follow
     * the parameter list.
     */
    public ReferenceShiftedDetails(String oldReference, String newReference, int startIndex, int shiftAmount) {
        this.oldReference = oldReference;
        this.newReference = newReference;
        this.startIndex = startIndex;
        this.shiftAmount = shiftAmount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The strings go out under ids 2 and 3 and the ints under ids 4 and 5; keep these ids in
        // step with any code that reads this parcel.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeString(parcel, 2, oldReference);
        ParcelHelper.writeString(parcel, 3, newReference);
        ParcelHelper.writeInt(parcel, 4, startIndex);
        ParcelHelper.writeInt(parcel, 5, shiftAmount);
        ParcelHelper.finishHeader(parcel, i);
    }
}
