package unnamed;

// Cancels the download once its result future has been cancelled.
final class CancelTask implements Runnable {
  private final emc future;
  private final DownloadFuture download;

  public CancelTask(emc future, DownloadFuture download) {
    this.future = future;
    this.download = download;
  }

  @Override
  public final void run() {
    emc future = this.future;
    DownloadFuture download = this.download;
    int i = ZipDownloader.NONE;
    // Does nothing unless the result future was cancelled.
    if (future.isCancelled()) {
      download.cancel(true);
    }
  }
}
