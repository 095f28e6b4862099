/*
 * GuideListener that ignores every event, declines every sight indicator and answers heartbeat
 * requests with the default Heartbeat.
 */
package unnamed;

final class NoOpReceiverListener implements GuideListener {
    public NoOpReceiverListener() {
    }

    @Override
    public final void onTourEvent(final TypedValue2 typedValue2) {
    }

    @Override
    public final void onDisplayStateChanged(final int n, final boolean b) {
    }

    @Override
    public final boolean onSightIndicator(final Request request) {
        // When this is the manager's listener, returning false means WrappingReceiverListener
        // marks a request pending only if the manager is idle.
        return false;
    }

    @Override
    public final void onAnnotations(final TourRecord tourRecord) {
    }

    @Override
    public final void onAnnotationsCleared() {
    }

    @Override
    public final void onSightEvent(final ErrorCode obj, final String str) {
    }

    @Override
    public final Heartbeat getHeartbeat() {
        return Heartbeat.DEFAULT_INSTANCE;
    }
}
