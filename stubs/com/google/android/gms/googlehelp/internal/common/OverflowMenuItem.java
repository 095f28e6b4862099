// Stand-in for Play services' OverflowMenuItem: an entry (id 2, title 3, intent 4) of the help
// screen's overflow menu.
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelHelper;

public final class OverflowMenuItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelHelper.beginObjectHeader(parcel);
            int id = 0;
            String title = null;
            Intent intent = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelHelper.readHeader(parcel);
                switch (ParcelHelper.getFieldId(header)) {
                    case 2:
                        id = ParcelHelper.readInt(parcel, header);
                        break;
                    case 3:
                        title = ParcelHelper.readString(parcel, header);
                        break;
                    case 4:
                        intent = (Intent) ParcelHelper.readParcelable(parcel, header, Intent.CREATOR);
                        break;
                    default:
                        ParcelHelper.skipField(parcel, header);
                        break;
                }
            }
            ParcelHelper.finishObjectHeader(parcel, end);
            return new OverflowMenuItem(id, title, intent);
        }

        @Override
        public Object[] newArray(int size) {
            return new OverflowMenuItem[size];
        }
    };
    public final int id;
    public final String title;
    public final Intent intent;

    public OverflowMenuItem(int id, String title, Intent intent) {
        this.id = id;
        this.title = title;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, id);
        ParcelHelper.writeString(parcel, 3, title);
        ParcelHelper.writeParcelable(parcel, 4, intent, flags);
        ParcelHelper.finishHeader(parcel, header);
    }
}
