// Stand-in for Play services' OfflineSuggestion, a part of a help request that callers only pass along; it
// carries no fields of its own (an empty safe-parcel object).
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;

public final class OfflineSuggestion extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelHelper.beginObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelHelper.skipField(parcel, ParcelHelper.readHeader(parcel));
            }
            ParcelHelper.finishObjectHeader(parcel, end);
            return new OfflineSuggestion();
        }

        @Override
        public Object[] newArray(int size) {
            return new OfflineSuggestion[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.finishHeader(parcel, ParcelHelper.beginHeader(parcel));
    }
}
