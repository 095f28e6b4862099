/*
 * Immutable Tag implementation produced by TagBuilder.build; it stores the eight fields as given
 * and bases equality, hashing and its string form on all of them.
 */
package unnamed;

import java.util.List;

final class TagValue extends Tag {
    private final String id;
    private final String name;
    private final int drawableRes;
    private final int drawableColorRes;
    private final String dimensionId;
    private final String parentId;
    private final List children;
    private final boolean excludeFromAnalytics;

    /**
     * The constructor does no null checks itself; the non-null fields come from TagBuilder, whose
     * setters and build reject null.
     */
    public TagValue(String id, String name, int drawableRes, int drawableColorRes, String dimensionId, String parentId, List children, boolean excludeFromAnalytics) {
        this.id = id;
        this.name = name;
        this.drawableRes = drawableRes;
        this.drawableColorRes = drawableColorRes;
        this.dimensionId = dimensionId;
        this.parentId = parentId;
        // The list is stored as given; TagCreator passes an unmodifiable view, so parceled tags
        // cannot have their children changed through getChildren.
        this.children = children;
        this.excludeFromAnalytics = excludeFromAnalytics;
    }

    /**
     * Matches any Tag whose eight getters return equal values. The children compare with
     * List.equals, which calls each child Tag's equals, so two trees are equal only if every
     * nested tag matches in order.
     */
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Tag) {
                Tag that = (Tag) o;
                if (this.id.equals(that.getId()) && this.name.equals(that.getName()) && this.drawableRes == that.getDrawableRes() && this.drawableColorRes == that.getDrawableColorRes() && this.dimensionId.equals(that.getDimensionId()) && this.parentId.equals(that.getParentId()) && this.children.equals(that.getChildren()) && this.excludeFromAnalytics == that.isExcludeFromAnalytics()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same fold as the other value classes: start from 1000003, XOR in each field, and
     * multiply by 1000003 between fields. The boolean contributes 1231 for true and 1237 for
     * false, the same values Boolean.hashCode uses.
     */
    public final int hashCode() {
        return (((((((this.id.hashCode() ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.drawableRes) * 1000003
                ^ this.drawableColorRes) * 1000003 ^ this.dimensionId.hashCode()) * 1000003 ^ this.parentId.hashCode()) * 1000003
                ^ this.children.hashCode()) * 1000003 ^ (this.excludeFromAnalytics ? 1231 : 1237);
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        int drawableRes = this.drawableRes;
        int drawableColorRes = this.drawableColorRes;
        String dimensionId = this.dimensionId;
        String parentId = this.parentId;
        String children = String.valueOf(this.children);
        boolean excludeFromAnalytics = this.excludeFromAnalytics;
        // The capacity is only a sizing hint for the builder; String.valueOf counts a null field
        // as the four characters of "null".
        return (new StringBuilder(134 + String.valueOf(id).length() + String.valueOf(name).length() + String.valueOf(dimensionId).length() + String.valueOf(parentId).length() + String.valueOf(children).length())).append("Tag{id=").append(id).append(", name=").append(name).append(", drawableRes=").append(drawableRes).append(", drawableColorRes=").append(drawableColorRes).append(", dimensionId=").append(dimensionId).append(", parentId=").append(parentId).append(", children=").append(children).append(", excludeFromAnalytics=").append(excludeFromAnalytics).append("}").toString();
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final int getDrawableColorRes() {
        return this.drawableColorRes;
    }

    public final String getDimensionId() {
        return this.dimensionId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final List getChildren() {
        return this.children;
    }

    public final boolean isExcludeFromAnalytics() {
        return this.excludeFromAnalytics;
    }
}
