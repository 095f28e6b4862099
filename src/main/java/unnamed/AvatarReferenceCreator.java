/*
 * Reads fields in whatever order they arrive until the object's end position, skipping ids it
 * doesn't know; a field that never appears keeps 0 or null. When an id repeats, its last value
 * wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.model.AvatarReference;

/**
 * Reads an AvatarReference: source under id 1, location 2, version 1000. A source of 0 (or none)
 * is refused by the constructor.
 */
public final class AvatarReferenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop and is passed again to finishObjectHeader after it.
        int end = ParcelHelper.beginObjectHeader(parcel);
        int version = 0;
        int source = 0;
        String location = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    source = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    location = ParcelHelper.readString(parcel, header);
                    break;
                case 1000:
                    version = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over, so fields added by a newer writer don't stop
                    // the read.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new AvatarReference(version, source, location);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AvatarReference[size];
    }
}
