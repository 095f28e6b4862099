/*
 * Rebuilds a LogOptions from a string at id 2 and a boolean at id 3, skipping any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.LogOptions;

public final class LogOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LogOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel);
        boolean flagField3 = false;
        String stringField2 = null;
        // A missing id 2 leaves the string null and a missing id 3 leaves the flag false, so an
        // object with no fields gives LogOptions(null, false).
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            switch (ParcelHelper.getFieldId(readInt)) {
                case 2:
                    stringField2 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    flagField3 = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
        // The string comes first and the boolean second, in id order, even though the locals are
        // declared the other way round.
        return new LogOptions(stringField2, flagField3);
    }
}
