/*
 * Rebuilds a Tag by reading the fields in the order Tag.writeToParcel wrote them and passing them
 * through a TagBuilder, so the setters' null checks and build's completeness check apply to
 * parceled data too.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TagCreator implements Parcelable.Creator {
    public TagCreator() {
    }

    public final Object createFromParcel(Parcel in) {
        String id = in.readString();
        String name = in.readString();
        int drawableRes = in.readInt();
        int drawableColorRes = in.readInt();
        String dimensionId = in.readString();
        String parentId = in.readString();
        List children = new ArrayList();
        // Nested child tags come back through Tag's class loader and so through this same creator.
        in.readList(children, Tag.class.getClassLoader());
        boolean excludeFromAnalytics = in.readByte() != 0;
        TagBuilder tag = Tag.builder();
        tag.setId(id);
        tag.setName(name);
        tag.setDrawableRes(drawableRes);
        tag.setDrawableColorRes(drawableColorRes);
        // A null dimensionId or parentId in the parcel makes these setters throw
        // NullPointerException.
        tag.setDimensionId(dimensionId);
        tag.setParentId(parentId);
        tag.setChildren(Collections.unmodifiableList(children));
        tag.setExcludeFromAnalytics(excludeFromAnalytics);
        return tag.build();
    }

    public final Object[] newArray(int size) {
        return new Tag[size];
    }
}
