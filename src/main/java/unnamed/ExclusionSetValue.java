/*
 * Immutable ExclusionSet implementation holding a non-null set of tag ids; equality, hashing and
 * the string form depend only on that set.
 */
package unnamed;

import java.util.Set;

final class ExclusionSetValue extends ExclusionSet {
    private final Set tagIds;

    public ExclusionSetValue(Set tagIds) {
        if (tagIds == null) {
            throw new NullPointerException("Null tagIds");
        } else {
            this.tagIds = tagIds;
        }
    }

    /**
     * Any ExclusionSet with an equal set matches, and Set.equals ignores element order.
     */
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ExclusionSet) {
                ExclusionSet that = (ExclusionSet) o;
                return this.tagIds.equals(that.getTagIds());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * XORs the set hash with 1000003, so equal sets always give the same hash.
     */
    public final int hashCode() {
        return 1000003 ^ this.tagIds.hashCode();
    }

    public final String toString() {
        String tagIds = String.valueOf(this.tagIds);
        return (new StringBuilder(21 + String.valueOf(tagIds).length())).append("ExclusionSet{tagIds=").append(tagIds).append("}").toString();
    }

    public final Set getTagIds() {
        return this.tagIds;
    }
}
