/*
 * Parcelable value holding a string id and a list of children; create returns a DimensionValue,
 * and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class Dimension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DimensionCreator();

    public static Dimension create(String id, List children) {
        return new DimensionValue(id, (List) children);
    }

    public abstract String getId();

    public abstract List getChildren();

    /**
     * Writes the id and then the list, the order in which DimensionCreator reads them back.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeList(this.getChildren());
    }

    public final int describeContents() {
        return 0;
    }
}
