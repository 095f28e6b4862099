/*
 * Accepts only the numbers 0 through 3; any other value, negatives included, is rejected.
 */
package unnamed;

final class StatusRangeChecker implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StatusRangeChecker();

    private StatusRangeChecker() {}

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
