/*
 * Accepts only the integers 0 through 3; for example, 4 or -1 gives false.
 */
package unnamed;

final class QualityVerifier implements fem {
    static final fem INSTANCE = new QualityVerifier();

    private QualityVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
