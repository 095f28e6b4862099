package unnamed;

/**
 * Runs on TourDownloadManager's executor for TourDataHelper.getExpirationFuture and posts whether
 * the downloaded tour can't be checked against the repository (read by ErrorVisibilityObserver,
 * which then offers a retry, and BooleanVisibilityObserver): true when the catalog marks the entry
 * unavailable.
 */
final class ExpirationFutureTask implements Runnable {
  private final TourDownloadManager manager;
  private final String tourId;
  private final TourEntry3 tour;
  private final SettableLifecycleObserver future;

  ExpirationFutureTask(TourDownloadManager manager, String tourId, TourEntry3 tour,
      SettableLifecycleObserver future) {
    this.manager = manager;
    this.tourId = tourId;
    this.tour = tour;
    this.future = future;
  }

  @Override
  public final void run() {
    future.a(Boolean.valueOf(tour.unavailable));
  }
}
