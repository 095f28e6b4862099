/*
 * Carries one TourRecord to the UI thread, where run passes it to the render view's
 * applyAnnotationsSceneEventSequence. ExplorerCallbacks.onAnnotations posts it.
 */
package unnamed;

final class ShowPanoRunnable implements Runnable {
  private final ExplorerCallbacks owner;
  private final TourRecord pano;

  public ShowPanoRunnable(ExplorerCallbacks explorerCallbacks, TourRecord viewpoint) {
    this.owner = explorerCallbacks;
    this.pano = viewpoint;
  }

  @Override
  public final void run() {
    ExplorerCallbacks explorerCallbacks = this.owner;
    TourRecord viewpoint = this.pano;
    explorerCallbacks.activity.renderView.applyAnnotationsSceneEventSequence(viewpoint);
  }
}
