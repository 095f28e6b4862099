/*
 * Reads a Dimension back from a parcel in the order Dimension.writeToParcel wrote it, and wraps
 * the children in an unmodifiable list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class DimensionCreator implements Parcelable.Creator {
    public DimensionCreator() {
    }

    public final Object createFromParcel(Parcel in) {
        String id = in.readString();
        List children = new ArrayList();
        // Children are read with Tag's class loader, so parceled Tag entries can be unmarshalled.
        in.readList(children, Tag.class.getClassLoader());
        return Dimension.create(id, Collections.unmodifiableList(children));
    }

    public final Object[] newArray(int size) {
        return new Dimension[size];
    }
}
