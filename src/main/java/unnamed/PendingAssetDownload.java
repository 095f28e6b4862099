/*
 * Holds one started asset download's ids, its cleanup task and the response that
 * AssetDownloadHandler kept open. It reports back to the connection manager's listener.
 * onUnzipFinished removes the asset from activeRequests, runs the task, and completes the response
 * when f() says so. It then re-publishes the current view point if that view point shows this
 * asset. onUnzipFailed sends a status message to the listener under the same condition.
 */
package unnamed;

import java.util.Objects;

final class PendingAssetDownload {
  final hja response;
  final DelayedTask cleanupTask;
  final String assetId;
  final String sceneId;
  final GuideServer server;

  public PendingAssetDownload(GuideServer server, String sceneId, String assetId,
      DelayedTask cleanupTask, hja response) {
    this.server = server;
    this.sceneId = sceneId;
    this.assetId = assetId;
    this.cleanupTask = cleanupTask;
    this.response = response;
  }

  /**
   * Called once the asset has been unzipped; re-publishes the current view point if it shows
   * this asset.
   */
  public void onUnzipFinished() {
    this.server.activeRequests.remove(assetId);
    cleanupTask.run();

    if (response.f()) {
      response.a();
    }

    new StringBuilder(String.valueOf(cleanupTask).length() + 19)
            .append("Finished Unzipping ")
            .append(cleanupTask)
            .toString();
    ReceiverHolder receiver = this.server.listener;
    Request viewPoint = (Request) receiver.manager.currentGuide.c();
    // Both ids must match, so a view point of the same tour but another panorama is not
    // re-published.
    if (viewPoint != null && Objects.equals(sceneId, viewPoint.tourId)
        && Objects.equals(assetId, viewPoint.panoId)) {
      receiver.manager.notifyGuideChanged();
    }
  }

  /** Passes a status message to the listener if the current view point shows this asset. */
  public void onUnzipFailed(TypedValue2 tourEvent) {
    ReceiverHolder receiver = this.server.listener;
    // With no current view point both ids read as empty, and they match only if sceneId and
    // assetId are empty too.
    String tourId = (String) receiver.manager.currentGuide
        .transform(viewPoint -> ((Request) viewPoint).tourId).a("");
    String panoId = (String) receiver.manager.currentGuide
        .transform(viewPoint -> ((Request) viewPoint).panoId).a("");
    if (tourId.equals(sceneId) && panoId.equals(assetId)) {
      receiver.manager.listener.get().onTourEvent(tourEvent);
    }
  }
}
