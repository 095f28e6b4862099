/*
 * Rebuilds a TextInsertedDetails from a parcel by walking the fields inside the object header that
 * ParcelHelper begins. It keeps field id 2 as the index and id 3 as the length and skips every
 * other field. A field that is absent leaves its value at 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails;

/**
 * Reads a TextInsertedDetails: index under id 2, length under id 3.
 */
public final class TextInsertedDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        int index = 0;
        int length = 0;
        // The loop stops at the end taken from the object header, so the fields' order does not
        // matter. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    index = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    length = ParcelHelper.readInt(parcel, header);
                    break;
                default:
                    // Unread ids are skipped so the next readHeader starts at a field boundary.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new TextInsertedDetails(index, length);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextInsertedDetails[size];
    }
}
