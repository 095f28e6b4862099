/*
 * Rebuilds a ValuesSetDetails from a parcel by walking its field headers up to the object's end,
 * picking out the three ints under ids 2 to 4 and passing them to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails;

/**
 * Reads a ValuesSetDetails: listId under id 2, index under id 3, count under id 4.
 */
public final class ValuesSetDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        // When a field is absent from the parcel, its value stays 0 here.
        int listId = 0;
        int index = 0;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    listId = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    index = ParcelHelper.readInt(parcel, header);
                    break;
                case 4:
                    count = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Other ids are passed to skipField, so the loop goes on to the next header
                    // whatever order the fields come in.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new ValuesSetDetails(listId, index, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValuesSetDetails[size];
    }
}
