package unnamed;

/**
 * Viewing mode of a tour or scene (also named TourMode). value is the wire number; it equals the
 * ordinal, and ArRequirements' switches rely on this declaration order.
 */
public enum Tour2 implements fek {
    UNKNOWN_VIEWING_MODE(0),
    VR_HEAD_MOUNTED(1),
    VR_HAND_HELD(2),
    AR_HEAD_MOUNTED(3),
    AR_HAND_HELD(4);

    public final int value;
    /** The wire number under the name most callers use. */
    public final int number;

    private Tour2(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Unlisted numbers return null.
     */
    public static Tour2 forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_VIEWING_MODE;
            case 1:
                return VR_HEAD_MOUNTED;
            case 2:
                return VR_HAND_HELD;
            case 3:
                return AR_HEAD_MOUNTED;
            case 4:
                return AR_HAND_HELD;
            default:
                return null;
        }
    }

    public static fem getVerifier() {
        return ViewingModeVerifier.INSTANCE;
    }
}
