/*
 * Parcelable describing values added to a list by list id, start index, count, value name and
 * value type code.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;
import unnamed.ValuesAddedDetailsCreator;

public class ValuesAddedDetails extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ValuesAddedDetailsCreator();
    final int count;
    final int index;
    final int listId;
    final String valueName;
    final int valueType;

    public ValuesAddedDetails(int listId, int index, int count, String valueName, int valueType) {
        this.listId = listId;
        this.index = index;
        this.count = count;
        this.valueName = valueName;
        this.valueType = valueType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 2 to 6 follow the constructor's parameter order, listId first and valueType last; i
        // is reused for the header because only ints and a string follow.
        i = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, listId);
        ParcelHelper.writeInt(parcel, 3, index);
        ParcelHelper.writeInt(parcel, 4, count);
        ParcelHelper.writeString(parcel, 5, valueName);
        ParcelHelper.writeInt(parcel, 6, valueType);
        ParcelHelper.finishHeader(parcel, i);
    }
}
