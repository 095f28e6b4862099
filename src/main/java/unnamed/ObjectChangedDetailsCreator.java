/*
 * Rebuilds an ObjectChangedDetails from a parcel: it takes the object's end from ParcelHelper,
 * walks each field header up to that end, keeps ids 2 and 3 as ints and skips every other id, then
 * checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ObjectChangedDetails;

/**
 * Reads a ObjectChangedDetails: objectIndex under id 2, referenceIndex under id 3.
 */
public final class ObjectChangedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        // Fields absent from the parcel stay 0.
        int objectIndex = 0;
        int referenceIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    objectIndex = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    referenceIndex = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new ObjectChangedDetails(objectIndex, referenceIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array, so callers of readParcelableArray can cast the result to
        // ObjectChangedDetails[].
        return new ObjectChangedDetails[size];
    }
}
