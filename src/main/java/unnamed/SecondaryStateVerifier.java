/*
 * Accepts an int when AudioMode.secondaryStateForNumber returns nonzero for it; a zero result
 * means out of range.
 */
package unnamed;

final class SecondaryStateVerifier implements fem {
    static final fem INSTANCE = new SecondaryStateVerifier();

    private SecondaryStateVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AudioMode.secondaryStateForNumber(i) != 0;
    }
}
