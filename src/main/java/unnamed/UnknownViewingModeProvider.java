package unnamed;

/**
 * Always reports the unknown viewing mode.
 */
final class UnknownViewingModeProvider implements TourProvider {
    public UnknownViewingModeProvider() {
    }

    @Override
    public final TourMode getConfig() {
        return TourMode.UNKNOWN_VIEWING_MODE;
    }
}
