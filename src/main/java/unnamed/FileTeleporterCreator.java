/*
 * Rebuilds a FileTeleporter from a parcel holding a ParcelFileDescriptor at id 2 and two strings
 * at ids 3 and 4, each left null when absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.feedback.FileTeleporter;

public final class FileTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new FileTeleporter[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel);
        String stringField3 = null;
        String stringField4 = null;
        // Fields may arrive in any order; a repeated id keeps its last value, and any other id is
        // skipped.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            switch (ParcelHelper.getFieldId(readInt)) {
                case 2:
                    // The descriptor is read with the platform ParcelFileDescriptor.CREATOR.
                    parcelFileDescriptor = (ParcelFileDescriptor) ParcelHelper.readParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    stringField3 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    stringField4 = ParcelHelper.readString(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
        // The constructor takes the descriptor first, then the strings from ids 3 and 4.
        return new FileTeleporter(parcelFileDescriptor, stringField3, stringField4);
    }
}
