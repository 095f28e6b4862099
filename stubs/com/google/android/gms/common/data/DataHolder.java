// Stand-in for Play services' DataHolder (a table of rows sent with realtime events): its column
// names, parcelled under id 1.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;

public final class DataHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelHelper.beginObjectHeader(parcel);
            String[] columns = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelHelper.readHeader(parcel);
                // Only the column names under id 1 are kept; Play services' DataHolder also
                // parcels its cursor windows, status code and metadata, which this stub skips.
                if (ParcelHelper.getFieldId(header) == 1) {
                    columns = ParcelHelper.readStringArray(parcel, header);
                } else {
                    ParcelHelper.skipField(parcel, header);
                }
            }
            ParcelHelper.finishObjectHeader(parcel, end);
            return new DataHolder(columns);
        }

        @Override
        public Object[] newArray(int size) {
            return new DataHolder[size];
        }
    };
    public final String[] columns;

    public DataHolder(String[] columns) {
        this.columns = columns;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeStringArray(parcel, 1, columns);
        ParcelHelper.finishHeader(parcel, header);
    }
}
