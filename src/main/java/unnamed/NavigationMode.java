/*
 * Two navigation modes, each with a fixed number; forNumber maps numbers back to constants, and
 * NavigationModeVerifier builds on it.
 */
package unnamed;

/**
 * Navigation control modes
 */
public enum NavigationMode implements fek {
    /**
     * Default mode
     */
    HEAD_TRACKING(0),
    TOUCH_NAVIGATION(1);

    public final int number;

    private NavigationMode(final int value) {
        this.number = value;
    }

    public static fem getVerifier() {
        return NavigationModeVerifier.INSTANCE;
    }

    public static NavigationMode forNumber(int id) {
        switch (id) {
            case 0:
                return HEAD_TRACKING;
            case 1:
                return TOUCH_NAVIGATION;
            default:
                // Any number besides 0 or 1 yields null, so callers must check.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number, so TOUCH_NAVIGATION shows as "1", not its name.
        return Integer.toString(this.number);
    }
}
