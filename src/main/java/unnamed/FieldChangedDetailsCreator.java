/*
 * Rebuilds a FieldChangedDetails from a parcel by reading fields until the end position that the
 * object header gives, keeping the int under id 2 and skipping every other id; newArray supplies
 * the typed array that Parcelable needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.FieldChangedDetails;

/**
 * Reads a FieldChangedDetails: fieldIndex under id 2.
 */
public final class FieldChangedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        // Stays 0 when the parcel has no id 2 field; if id 2 appears twice, the later value wins.
        int fieldIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    fieldIndex = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Skipping moves past a field of any other id, so the loop still reaches the
                    // end.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new FieldChangedDetails(fieldIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FieldChangedDetails[size];
    }
}
