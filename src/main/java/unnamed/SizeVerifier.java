/*
 * Accepts an int only when DeprecationStatus.sizeForNumber returns nonzero for it.
 */
package unnamed;

final class SizeVerifier implements fem {
    static final fem INSTANCE = new SizeVerifier();

    private SizeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return DeprecationStatus.sizeForNumber(i) != 0;
    }
}
