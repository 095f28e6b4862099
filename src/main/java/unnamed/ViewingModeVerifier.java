/*
 * Counts a number in range only when Tour2.forNumber returns a constant for it.
 */
package unnamed;

final class ViewingModeVerifier implements fem {
    static final fem INSTANCE = new ViewingModeVerifier();

    private ViewingModeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Tour2.forNumber(number) != null;
    }
}
