/*
 * Parcelable holding a single value index, written under id 2 between the header calls.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.ValueChangedDetailsCreator;

public class ValueChangedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ValueChangedDetailsCreator();
    final int valueIndex;

    public ValueChangedDetails(int valueIndex) {
        this.valueIndex = valueIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags in i are overwritten with the header because the one int written here does not
        // use them.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, valueIndex);
        ParcelHelper.finishHeader(parcel, i);
    }
}
