/*
 * Gathers a batch of event details into one parcelable: the typed event list, a DataHolder, a
 * completion flag, a list of object id strings and a ParcelableChangeInfo. The constructor stores
 * each argument as given, with no copies or checks. writeToParcel emits the five fields under ids
 * 2 to 6.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.drive.realtime.internal.ParcelableChangeInfo;

import java.util.List;

import unnamed.ParcelHelper;
import unnamed.ParcelableEventListCreator;

public class ParcelableEventList extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableEventListCreator();
    final DataHolder dataHolder;
    final ParcelableChangeInfo changeInfo;
    final boolean complete;
    final List events;
    final List objectIds;

    public ParcelableEventList(List events, DataHolder dataHolder, boolean complete, List objectIds, ParcelableChangeInfo changeInfo) {
        this.events = events;
        this.dataHolder = dataHolder;
        this.complete = complete;
        this.objectIds = objectIds;
        this.changeInfo = changeInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header lives in its own variable because i, the flags, is passed on to the two
        // nested parcelable writes for dataHolder and changeInfo.
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeTypedList(parcel, 2, events);
        ParcelHelper.writeParcelable(parcel, 3, dataHolder, i);
        ParcelHelper.writeBoolean(parcel, 4, complete);
        ParcelHelper.writeStringList(parcel, 5, objectIds);
        ParcelHelper.writeParcelable(parcel, 6, changeInfo, i);
        ParcelHelper.finishHeader(parcel, header);
    }
}
