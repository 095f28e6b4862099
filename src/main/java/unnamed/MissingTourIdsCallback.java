package unnamed;

/**
 * Gets the downloaded ids that the catalog has no entry for (tours the source no longer lists)
 * and gives each a Tour from its stored files, so downloaded tours stay shown. Completes the future
 * with whether any tour was added, or with the catalog's error.
 */
final class MissingTourIdsCallback implements DualResultCallback {
  private final TourDownloadManager manager;
  private final emc future;

  MissingTourIdsCallback(TourDownloadManager manager, emc future) {
    this.manager = manager;
    this.future = future;
  }

  @Override
  public final void onResults(Optional result, Optional error) {
    if (error.a()) {
      future.a((Throwable) error.b());
      return;
    }
    boolean added = false;
    for (Object id : ((DownloadRequest) result.b()).tourIds) {
      if (manager.tourInfos.getScene((String) id) != null) {
        continue;
      }
      TourInfo local = manager.protoStore.loadTour((String) id);
      if (local != null) {
        Tour tour = new Tour();
        tour.setCurrentTour(local);
        TourDownloadManager.runSynchronously(new AddTourTask(manager, tour));
        added = true;
      }
    }
    future.a(Boolean.valueOf(added));
  }
}
