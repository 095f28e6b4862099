/*
 * Immutable BrowseTag produced by TagNode.toBrowseTag, which passes the tag's dimension id as
 * groupId. It holds a tag's display fields, its depth and a flags bit mask, and equals, hashCode
 * and toString all use the seven fields.
 */
package unnamed;

final class TagBrowseTag extends BrowseTag {
    private final String id;
    private final String name;
    private final int drawableRes;
    private final int drawableColorRes;
    private final String groupId;
    private final int depth;
    /**
     * Bits are set by TagNavigator and TagNode: 2 and 4 come from appendTag's first and last
     * arguments, and 8 is added when the tag is excluded from analytics.
     */
    private final int flags;

    /**
     * A null id, name or groupId throws NullPointerException, tested in that order; the int fields
     * accept any value.
     */
    public TagBrowseTag(String id, String name, int drawableRes, int drawableColorRes, String groupId, int depth, int flags) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.drawableRes = drawableRes;
        this.drawableColorRes = drawableColorRes;
        if (groupId == null) {
            throw new NullPointerException("Null groupId");
        }
        this.groupId = groupId;
        this.depth = depth;
        this.flags = flags;
    }

    /**
     * Matches any BrowseTag whose seven getters return equal values, so the same tag with
     * different flags is a different value.
     */
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof BrowseTag) {
                BrowseTag that = (BrowseTag) o;
                if (this.id.equals(that.getId()) && this.name.equals(that.getName()) && this.drawableRes == that.getDrawableRes() && this.drawableColorRes == that.getDrawableColorRes() && this.groupId.equals(that.getGroupId()) && this.depth == that.getDepth() && this.flags == that.getFlags()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Starting from 1000003, each field is XORed in and the result is multiplied by 1000003 before
     * the next field. The last field, flags, is XORed in without a further multiply, and the
     * products wrap on int overflow.
     */
    public final int hashCode() {
        return ((((((this.id.hashCode() ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.drawableRes) * 1000003
                ^ this.drawableColorRes) * 1000003 ^ this.groupId.hashCode()) * 1000003 ^ this.depth) * 1000003 ^ this.flags;
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        int drawableRes = this.drawableRes;
        int drawableColorRes = this.drawableColorRes;
        String groupId = this.groupId;
        int depth = this.depth;
        int flags = this.flags;
        // The capacity is only a sizing hint for the builder and never changes the output.
        return (new StringBuilder(127 + id.length() + name.length() + groupId.length())).append("TagBrowseTag{id=").append(id).append(", name=").append(name).append(", drawableRes=").append(drawableRes).append(", drawableColorRes=").append(drawableColorRes).append(", groupId=").append(groupId).append(", depth=").append(depth).append(", flags=").append(flags).append("}").toString();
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

    public final String getGroupId() {
        return this.groupId;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getFlags() {
        return this.flags;
    }
}
