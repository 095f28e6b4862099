/*
 * Accepts exactly 0 and 1, the only numbers NavigationMode.forNumber maps to a constant; others
 * give false.
 */
package unnamed;

final class NavigationModeVerifier implements fem {
    static final fem INSTANCE = new NavigationModeVerifier();

    private NavigationModeVerifier() {
    }

    @Override
    public final boolean isInRange(final int i) {
        return NavigationMode.forNumber(i) != null;
    }
}
