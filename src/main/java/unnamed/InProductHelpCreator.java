/*
 * Rebuilds an InProductHelp from a tagged-field Parcel. It runs the same header loop as the
 * GoogleHelp creator: it reads field headers up to the end offset and dispatches on ids 1 to 6.
 * Any other id is skipped, and after the end is validated the six values go to the InProductHelp
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;

public final class InProductHelpCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.readHeaderEnd(parcel);
        // Fields missing from the parcel keep these null or 0 defaults in the result.
        GoogleHelp wrappedRequest = null;
        String baseSupportUrl = null;
        String mainTopic = null;
        String otherIds = null;
        int requestIdLength = 0;
        int requestOffset = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int currentPosition = parcel.readInt();
            switch (ParcelHelper.getFieldId(currentPosition)) {
                case 1:
                    // Field 1 holds a whole nested GoogleHelp, decoded with GoogleHelp.CREATOR
                    // inside this object's bounds.
                    wrappedRequest = (GoogleHelp) ParcelHelper.readParcelableField(parcel, currentPosition, GoogleHelp.CREATOR);
                    break;
                case 2:
                    baseSupportUrl = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 3:
                    mainTopic = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 4:
                    requestIdLength = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                case 5:
                    otherIds = ParcelHelper.readStringField(parcel, currentPosition);
                    break;
                case 6:
                    requestOffset = ParcelHelper.readIntField(parcel, currentPosition);
                    break;
                // Unknown ids are passed to skipField so decoding can go on.
                default:
                    ParcelHelper.skipField(parcel, currentPosition);
                    break;
            }
        }
        ParcelHelper.validateHeaderEnd(parcel, validateObjectHeader);
        // Here the argument order matches ids 1 through 6.
        return new InProductHelp(wrappedRequest, baseSupportUrl, mainTopic, requestIdLength, otherIds, requestOffset);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InProductHelp[size];
    }
}
