/*
 * Rebuilds an ExclusionSet by reading the string list that ExclusionSet.writeToParcel wrote and
 * passing it through edh.a to get the Set the value needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class ExclusionSetCreator implements Parcelable.Creator {
    public ExclusionSetCreator() {
    }

    public final Object createFromParcel(Parcel in) {
        List tagIds = new ArrayList();
        in.readStringList(tagIds);
        return new ExclusionSetValue(edh.a(tagIds));
    }

    public final Object[] newArray(int size) {
        return new ExclusionSet[size];
    }
}
