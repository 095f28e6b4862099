/*
 * Tracking state and timestamp, starting as STOPPED and 0.
 */
package unnamed;

import com.google.ar.core.TrackingState;

public final class TrackingSnapshot {
  public TrackingState trackingState = TrackingState.STOPPED;
  public long timestamp = 0L;
  protected TrackingSnapshot() {
  }
}
