// Stand-in for Play services' FileTeleporter (a file attached to a report): a file descriptor,
// id 2, and two strings (mime type, file name), ids 3 and 4.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.FileTeleporterCreator;
import unnamed.ParcelHelper;

public class FileTeleporter extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FileTeleporterCreator();
    public ParcelFileDescriptor a;
    public String b;
    public String c;

    public FileTeleporter(ParcelFileDescriptor a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeParcelable(parcel, 2, a, flags);
        ParcelHelper.writeString(parcel, 3, b);
        ParcelHelper.writeString(parcel, 4, c);
        ParcelHelper.finishHeader(parcel, header);
    }
}
