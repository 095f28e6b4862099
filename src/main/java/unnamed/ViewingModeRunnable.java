/*
 * Runs on the UI thread on behalf of ExplorerCallbacks.onSightIndicator. For a new tour whose
 * requested mode differs from the current one, it starts an AR requirements check, unless the mode
 * is AR and AR support is already ready; ArCheckCallback then handles the outcome. Unless an
 * exception escapes, it finishes by completing result with the outcome of loadViewpoint, which the
 * waiting caller reads.
 */
package unnamed;

import com.google.vr.expeditions.explorer.immersive.ExplorerActivity;

final class ViewingModeRunnable implements Runnable {
  final ExplorerCallbacks owner;
  final Request request;
  final ResultSink result;

  public ViewingModeRunnable(
      ExplorerCallbacks explorerCallbacks, Request request, ResultSink resultSink) {
    this.owner = explorerCallbacks;
    this.request = request;
    this.result = resultSink;
  }

  @Override
  public final void run() {
    if (this.owner.activity.isNewTour(this.request)) {
      Tour2 tour22 = this.owner.activity.viewingMode2;
      Tour2 tour23 = Tour2.forNumber(this.request.m);
      // A mode number that forNumber does not know maps to UNKNOWN_VIEWING_MODE, so it still
      // counts as a change whenever the current mode is a known one.
      if (tour22 != (tour23 == null ? Tour2.UNKNOWN_VIEWING_MODE : tour23)) {
        ExplorerActivity explorerActivity = this.owner.activity;
        Tour2 tour24 = Tour2.forNumber(this.request.m);
        if (tour24 == null) {
          tour24 = Tour2.UNKNOWN_VIEWING_MODE;
        }
        if (!ArRequirements.isArMode(tour24) || !explorerActivity.asyncHelper.isArCoreReady()) {
          ArRequirements.checkRequirements(
              explorerActivity, tour24, new ArCheckCallback(explorerActivity, tour24));
        }
      }
    }
    this.result.a(Boolean.valueOf(this.owner.activity.loadViewpoint(this.request)));
  }
}
