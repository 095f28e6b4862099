/*
 * Creator that rebuilds a ParcelableItem from a parcel and allocates ParcelableItem arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    public final Object[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
