/*
 * Rebuilds a ThemeSettings from two ints at ids 2 and 3, skipping any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ThemeSettings;

public final class ThemeSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ThemeSettings[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel);
        int intField2 = 0;
        int intField3 = 0;
        // Each int defaults to 0, so a missing field and a written 0 give the same ThemeSettings;
        // a repeated id keeps its last value.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            switch (ParcelHelper.getFieldId(readInt)) {
                case 2:
                    intField2 = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 3:
                    intField3 = ParcelHelper.readInt(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
        // The int from id 2 is the first argument and the one from id 3 is the second.
        return new ThemeSettings(intField2, intField3);
    }
}
