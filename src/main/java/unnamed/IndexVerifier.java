/*
 * Accepts exactly the numbers 0 through 3 and rejects every other int, negatives included.
 */
package unnamed;

final class IndexVerifier implements fem {
    static final fem INSTANCE = new IndexVerifier();

    private IndexVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
