/*
 * Rebuilds a ValueChangedDetails from a parcel by reading field headers until the data position
 * reaches the object's end and keeping the int under id 2; newArray gives the typed array that
 * Parcelable creators must supply.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails;

/**
 * Reads a ValueChangedDetails: valueIndex under id 2.
 */
public final class ValueChangedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        int valueIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    valueIndex = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Any other id is passed over with skipField, so a parcel with no id 2 field
                    // yields valueIndex 0.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new ValueChangedDetails(valueIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueChangedDetails[size];
    }
}
