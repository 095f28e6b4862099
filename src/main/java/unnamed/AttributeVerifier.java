/*
 * Accepts an int only when DeprecationStatus.attributeForNumber returns a nonzero result for it.
 */
package unnamed;

final class AttributeVerifier implements fem {
    static final fem INSTANCE = new AttributeVerifier();

    private AttributeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return DeprecationStatus.attributeForNumber(i) != 0;
    }
}
