// Stand-in for Play services' BitmapTeleporter (a bitmap sent across processes): holds the
// bitmap and parcels it under id 2.
package com.google.android.gms.common.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;

public class BitmapTeleporter extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelHelper.beginObjectHeader(parcel);
            Bitmap bitmap = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelHelper.readHeader(parcel);
                // Play services' BitmapTeleporter puts a file descriptor under id 2 and sends the
                // bitmap through it; this stub parcels the Bitmap itself there.
                if (ParcelHelper.getFieldId(header) == 2) {
                    bitmap = (Bitmap) ParcelHelper.readParcelable(parcel, header, Bitmap.CREATOR);
                } else {
                    ParcelHelper.skipField(parcel, header);
                }
            }
            ParcelHelper.finishObjectHeader(parcel, end);
            return new BitmapTeleporter(bitmap);
        }

        @Override
        public Object[] newArray(int size) {
            return new BitmapTeleporter[size];
        }
    };
    public final Bitmap bitmap;

    public BitmapTeleporter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeParcelable(parcel, 2, bitmap, flags);
        ParcelHelper.finishHeader(parcel, header);
    }
}
