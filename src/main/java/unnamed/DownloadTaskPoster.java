/*
 * Runs once a queued request's result future completes. It posts a DownloadResultReader to the
 * queue's main-looper handler, so the result is read and the callback is invoked on the main
 * thread rather than on the completing thread.
 */
package unnamed;

final class DownloadTaskPoster implements Runnable {

  private final TourDownloadQueue downloader;
  private final TourDownloadCallback callback;
  private final eaz future;
  private final String tourId;

  public DownloadTaskPoster(TourDownloadQueue tourDownloader, eaz future, TourDownloadCallback callback, String str) {
    this.downloader = tourDownloader;
    this.future = future;
    this.callback = callback;
    this.tourId = str;
  }

  // Hands the finished result over to the main thread.
  @Override
  public final void run() {
    TourDownloadQueue downloader = this.downloader;
    eaz future = this.future;
    TourDownloadCallback callback = this.callback;
    String tourId = this.tourId;
    // The reader gets the same future wrapper that TourDownloadQueue.enqueue attached this poster
    // to.
    downloader.mainHandler.post(new DownloadResultReader(future, callback, tourId));
  }
}
