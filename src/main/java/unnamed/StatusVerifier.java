/*
 * Accepts an int only when AudioMode.statusForNumber gives a nonzero result.
 */
package unnamed;

final class StatusVerifier implements fem {
    static final fem INSTANCE = new StatusVerifier();

    private StatusVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return AudioMode.statusForNumber(i) != 0;
    }
}
