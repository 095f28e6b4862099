/*
 * Rebuilds the autocomplete options from a Parcel of tagged fields: each header gives a field id,
 * the matching reader takes that field's value, and the loop stops at the end position returned
 * for the object header, after which the four values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.internal.autocomplete.ParcelableLoadAutocompleteResultsOptions;

/**
 * Reads a ParcelableLoadAutocompleteResultsOptions: maxResults under id 1, searchType 2, timestamp
 * 3, query 4.
 */
public final class ParcelableLoadAutocompleteResultsOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults (0, 0, 0 and null); if an id appears
        // twice, the later value overwrites the earlier.
        int maxResults = 0;
        int searchType = 0;
        long timestamp = 0;
        String query = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    maxResults = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    searchType = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelHelper.readLong(parcel, header);
                    break;
                case 4:
                    query = ParcelHelper.readString(parcel, header);
                    break;
                default:
                    // Any other id is handed to skipField and its value is otherwise ignored, so
                    // the loop carries on with the fields after it.
                    ParcelHelper.skipField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishObjectHeader(parcel, end);
        return new ParcelableLoadAutocompleteResultsOptions(maxResults, searchType, timestamp, query);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableLoadAutocompleteResultsOptions[size];
    }
}
