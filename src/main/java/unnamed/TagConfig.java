/*
 * Parcelable configuration holding an id, a list of children and a set of tag ids; create returns
 * a TagConfigValue, and TagConfigCreator reads the three fields back in write order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class TagConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TagConfigCreator();

    public static TagConfig create(String id, List children, Set ignoredPairs) {
        return new TagConfigValue(id, (List) children, (Set) ignoredPairs);
    }

    public abstract String getId();

    public abstract List getChildren();

    public abstract Set getTagIds();

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeList(this.getChildren());
        // The set is written as a list copy, which TagConfigCreator reads back and hands to edh.a.
        dest.writeList(new ArrayList(this.getTagIds()));
    }

    public final int describeContents() {
        return 0;
    }
}
