/*
 * Parcelable wrapper around a set of tag id strings; it is written as a string list, which
 * ExclusionSetCreator reads back into a set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

public abstract class ExclusionSet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ExclusionSetCreator();

    public abstract Set getTagIds();

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(new ArrayList(this.getTagIds()));
    }

    public final int describeContents() {
        return 0;
    }
}
