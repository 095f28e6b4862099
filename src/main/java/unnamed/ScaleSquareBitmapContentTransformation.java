/*
 * Scaled transformation with a fixed content size, compared and hashed by that size alone.
 */
package unnamed;

final class ScaleSquareBitmapContentTransformation extends ScaledBitmapTransformation {
    private final int contentSize;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ScaledBitmapTransformation) {
            // Any ScaledBitmapTransformation with the same content size counts as equal.
            return this.contentSize == ((ScaledBitmapTransformation) o).getContentSize();
        }
        return false;
    }

    @Override
    public final String toString() {
        int i = this.contentSize;
        // 63 is the 52 fixed characters plus 11 for the longest int.
        StringBuilder sb = new StringBuilder(63);
        sb.append("ScaleSquareBitmapContentTransformation{contentSize=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int getContentSize() {
        return this.contentSize;
    }

    @Override
    public final int hashCode() {
        // Only contentSize feeds the hash, consistent with equals.
        return this.contentSize ^ 1000003;
    }

    public ScaleSquareBitmapContentTransformation(int i) {
        this.contentSize = i;
    }
}
