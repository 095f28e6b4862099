package unnamed;

/**
 * Runs on TourDownloadManager's executor for TourDataHelper.getDownloadFuture and posts the time
 * left, in milliseconds, before the downloaded tour expires (read by CountdownCallback and
 * ExpirationCountdownObserver). The catalog carries no expiry for a tour, so a downloaded tour
 * never expires: the value is Long.MAX_VALUE, which shows no countdown.
 */
final class DownloadFutureTask implements Runnable {
  private final String tourId;
  private final SettableLifecycleObserver future;

  DownloadFutureTask(String tourId, SettableLifecycleObserver future) {
    this.tourId = tourId;
    this.future = future;
  }

  @Override
  public final void run() {
    future.a(Long.valueOf(Long.MAX_VALUE));
  }
}
