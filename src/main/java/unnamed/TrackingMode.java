package unnamed;

/**
 * Tracking mode of the renderer's camera (TrackingModeMessage): three degrees of freedom
 * (rotation only) or six (rotation and position, in AR). number is the wire number.
 */
public enum TrackingMode implements fek {
    UNKNOWN_TRACKING_MODE(0),
    THREE_DOF(1),
    SIX_DOF(2);

    public final int number;

    private TrackingMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Unlisted numbers return null.
     */
    public static TrackingMode forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_TRACKING_MODE;
            case 1:
                return THREE_DOF;
            case 2:
                return SIX_DOF;
            default:
                return null;
        }
    }

    public static fem getVerifier() {
        return TrackingModeVerifier.INSTANCE;
    }
}
