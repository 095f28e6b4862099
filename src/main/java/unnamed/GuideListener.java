/*
 * Callbacks for events from a guide connection, plus getHeartbeat, which supplies a Heartbeat on
 * demand.
 */
package unnamed;

public interface GuideListener {
    void onAnnotationsCleared();

    void onAnnotations(TourRecord tourRecord);

    void onSightEvent(ErrorCode p0, String p1);

    Heartbeat getHeartbeat();

    void onTourEvent(TypedValue2 p0);

    void onDisplayStateChanged(int p0, boolean p1);

    boolean onSightIndicator(Request p0);
}
