package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads one parcelable argument of a binder call: a 1 and the object, or a 0 for null.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        write(parcel, value);
    }

    /**
     * The reply of a call that returns nothing: its exception status was read with the
     * transaction, and there is nothing more in it to read.
     */
    public static void checkResponse(Parcel reply) {
    }

    public static Parcelable read(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
