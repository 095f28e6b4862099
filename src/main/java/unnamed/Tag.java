/*
 * Parcelable tag record with an id, a name, two drawable ints, a dimension id, a parent id, nested
 * child tags and an analytics exclusion flag; builder supplies defaults, TagValue holds the data
 * and TagCreator reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public abstract class Tag implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TagCreator();

    /**
     * Pre-fills the four optional fields with 0, 0, an empty list and false, so a build only needs
     * id, name, dimensionId and parentId.
     */
    public static TagBuilder builder() {
        TagBuilder builder = new TagBuilder();
        builder.setDrawableRes(0);
        builder.setDrawableColorRes(0);
        builder.setChildren(Collections.emptyList());
        builder.setExcludeFromAnalytics(false);
        return builder;
    }

    public abstract String getId();

    public abstract String getName();

    public abstract int getDrawableRes();

    public abstract int getDrawableColorRes();

    public abstract String getDimensionId();

    public abstract String getParentId();

    public abstract List getChildren();

    public abstract boolean isExcludeFromAnalytics();

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        dest.writeString(this.getName());
        dest.writeInt(this.getDrawableRes());
        dest.writeInt(this.getDrawableColorRes());
        dest.writeString(this.getDimensionId());
        dest.writeString(this.getParentId());
        dest.writeList(this.getChildren());
        // The boolean is stored as one byte, 1 or 0, and TagCreator treats any non-zero byte as
        // true.
        dest.writeByte(this.isExcludeFromAnalytics() ? (byte) 1 : 0);
    }

    public final int describeContents() {
        return 0;
    }
}
