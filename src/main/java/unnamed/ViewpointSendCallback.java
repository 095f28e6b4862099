/*
 * Handles the outcome of sending one viewpoint request. On failure it logs the error with the
 * panorama id, the target's description and the elapsed time. In both cases it posts a
 * ViewpointEvent carrying the tour id, the panorama id, the owner's force flag and the start
 * instant.
 */
package unnamed;

import android.util.Log;
import org.greenrobot.eventbus.EventBus;

final class ViewpointSendCallback implements ell {
  final         ViewpointDistributor owner;
  final         Request viewpoint;
  final         Viewpoint source;
  final         MicrosInstant stats;
  public ViewpointSendCallback(ViewpointDistributor owner, Request viewpoint, Viewpoint source, MicrosInstant stats) {
    this.owner = owner;
    this.viewpoint = viewpoint;
    this.source = source;
    this.stats = stats;
  }

  @Override
  public final void a(Throwable error) {
    Log.e(ViewpointDistributor.TAG, "Failed to send viewpoint " + viewpoint.panoId + "" + source.getDescription() + "" + MicrosInstant.now().durationSince(stats), error);
    postResult();
  }

  @Override
  public final void a(Object result) {
    String.format("Sent viewpoint %s%s%s", viewpoint.panoId, source.getDescription(), MicrosInstant.now().durationSince(stats));
    postResult();
  }

  /**
   * Success and failure post the same event, and its time is the start instant given to the
   * constructor, not the finish time.
   */
  private void postResult() {
    EventBus eventBus = EventBus.getDefault();
    String rType = viewpoint.tourId;
    String rTour = viewpoint.panoId;
    boolean rForce = owner.force;
    String dScene = source.getDescription();
    MicrosInstant tTime = stats;
    eventBus.post(new ViewpointEvent(rType, rTour, rForce, tTime));
  }

}
