/*
 * Value object pairing a ring drawable factory with a nullable content description, with equals,
 * hashCode and toString over both.
 */
package unnamed;

final class RingContent extends RingContentBase {
    private final String contentDescription;
    private final DefaultRingDrawableFactory ringDrawableFactory;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RingContentBase) {
            RingContentBase ringContentBase = (RingContentBase) o;
            // The factory is compared with equals, which for DefaultRingDrawableFactory is
            // identity. The description check then treats two nulls as equal and null against text
            // as unequal.
            if (this.ringDrawableFactory.equals(ringContentBase.getRingDrawableFactory())) {
                String str = this.contentDescription;
                if (str != null) {
                    if (!str.equals(ringContentBase.getContentDescription())) {
                        return false;
                    }
                } else if (ringContentBase.getContentDescription() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.ringDrawableFactory.hashCode() ^ 1000003) * 1000003;
        String str = this.contentDescription;
        // A null description contributes 0, matching the null handling in equals.
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String obj = String.valueOf(this.ringDrawableFactory);
        String str = this.contentDescription;
        // 54 is the fixed text length. String.valueOf counts a null description as four
        // characters, the same "null" that append writes.
        StringBuilder sb = new StringBuilder(obj.length() + 54 + String.valueOf(str).length());
        sb.append("RingContent{ringDrawableFactory=");
        sb.append(obj);
        sb.append(", contentDescription=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final DefaultRingDrawableFactory getRingDrawableFactory() {
        return this.ringDrawableFactory;
    }

    /**
     * Neither argument is checked; a null factory makes equals and hashCode throw
     * NullPointerException.
     */
    public RingContent(DefaultRingDrawableFactory defaultRingDrawableFactory, String str) {
        this.ringDrawableFactory = defaultRingDrawableFactory;
        this.contentDescription = str;
    }
}
