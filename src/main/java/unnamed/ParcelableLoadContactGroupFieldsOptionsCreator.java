/*
 * Rebuilds the contact-group options from a Parcel of tagged fields, reading headers until the end
 * position given by the object header and passing flags and groupId to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.internal.autocomplete.ParcelableLoadContactGroupFieldsOptions;

/**
 * Reads a ParcelableLoadContactGroupFieldsOptions: flags under id 1, groupId 2.
 */
public final class ParcelableLoadContactGroupFieldsOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        // Missing fields stay 0 and null; a repeated id keeps its last value.
        int flags = 0;
        String groupId = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    flags = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    groupId = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    // Ids other than 1 and 2 go to skipField and are otherwise ignored.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new ParcelableLoadContactGroupFieldsOptions(flags, groupId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableLoadContactGroupFieldsOptions[size];
    }
}
