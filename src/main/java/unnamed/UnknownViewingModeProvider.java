/*
 * TourProvider that always returns the fixed Tour2.UNKNOWN_VIEWING_MODE config.
 */
package unnamed;

final class UnknownViewingModeProvider implements TourProvider {
    public UnknownViewingModeProvider() {
    }

    @Override
    public final Tour2 getConfig() {
        return Tour2.UNKNOWN_VIEWING_MODE;
    }
}
