/*
 * Turns a parcel holding an object header and id-tagged fields back into a
 * ReferenceShiftedDetails, and makes typed arrays of it for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ReferenceShiftedDetails;

/**
 * Reads a ReferenceShiftedDetails: oldReference under id 2, newReference under id 3, startIndex
 * under id 4, shiftAmount under id 5.
 */
public final class ReferenceShiftedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end marks where this object's data stops, and the loop reads field headers
        // until dataPosition reaches it.
        int end = ParcelHelper.beginObjectHeader(parcel);
        // A field absent from the parcel keeps its default here: null for the strings, 0 for the
        // ints.
        String oldReference = null;
        String newReference = null;
        int startIndex = 0;
        int shiftAmount = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    oldReference = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    newReference = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    startIndex = ParcelHelper.readInt(parcel, header);
                    break;
                case 5:
                    shiftAmount = ParcelHelper.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, so the loop moves on to the next header.
                default:
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new ReferenceShiftedDetails(oldReference, newReference, startIndex, shiftAmount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot starts null.
        return new ReferenceShiftedDetails[size];
    }
}
