/*
 * Accepts only the tracking mode numbers that TrackingMode.forNumber maps, that is 0, 1 and 2.
 */
package unnamed;

final class TrackingModeVerifier implements fem {
    static final fem INSTANCE = new TrackingModeVerifier();

    private TrackingModeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return TrackingMode.forNumber(number) != null;
    }
}
