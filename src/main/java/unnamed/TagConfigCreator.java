/*
 * Reads a TagConfig in the order TagConfig.writeToParcel wrote it: the id, then the children list
 * loaded with Dimension's class loader, then the tag id list, whose edh.a result becomes the set
 * given to TagConfig.create.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TagConfigCreator implements Parcelable.Creator {
    public TagConfigCreator() {
    }

    public final Object createFromParcel(Parcel in) {
        String id = in.readString();
        List children = new ArrayList();
        in.readList(children, Dimension.class.getClassLoader());
        List ignoredPairs = new ArrayList();
        in.readList(ignoredPairs, ExclusionSet.class.getClassLoader());
        return TagConfig.create(id, Collections.unmodifiableList(children), edh.a(ignoredPairs));
    }

    public final Object[] newArray(int size) {
        return new TagConfig[size];
    }
}
