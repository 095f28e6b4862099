/*
 * Immutable Dimension implementation that rejects null fields when constructed and bases equality,
 * hashing and its string form on the id and the children.
 */
package unnamed;

import java.util.List;

final class DimensionValue extends Dimension {
    private final String id;
    private final List children;

    /**
     * The id is checked before the children, so when both are null the exception message names the
     * id.
     */
    public DimensionValue(String id, List children) {
        if (id == null) {
            throw new NullPointerException("Null id");
        } else {
            this.id = id;
            if (children == null) {
                throw new NullPointerException("Null children");
            } else {
                this.children = children;
            }
        }
    }

    /**
     * Equals any Dimension, not only a DimensionValue, whose id and children are equal; the
     * children compare with List.equals, so element order matters.
     */
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Dimension) {
                Dimension that = (Dimension) o;
                if (this.id.equals(that.getId()) && this.children.equals(that.getChildren())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * XORs the id hash with 1000003, multiplies by 1000003, then XORs in the children hash; it
     * uses the same two fields as equals.
     */
    public final int hashCode() {
        int idHash = this.id.hashCode();
        int childrenHash = this.children.hashCode();
        return (idHash ^ 1000003) * 1000003 ^ childrenHash;
    }

    public final String toString() {
        String id = this.id;
        String children = String.valueOf(this.children);
        // The capacity of 25 plus the two string lengths is only a sizing hint for the builder and
        // never changes the output.
        return (new StringBuilder(25 + String.valueOf(id).length() + String.valueOf(children).length())).append("Dimension{id=").append(id).append(", children=").append(children).append("}").toString();
    }

    public final String getId() {
        return this.id;
    }

    public final List getChildren() {
        return this.children;
    }
}
