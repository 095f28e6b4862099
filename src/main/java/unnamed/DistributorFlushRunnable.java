/*
 * Runnable that makes the given DownloadSender process its next queued item when run.
 */
package unnamed;

final class DistributorFlushRunnable implements Runnable {
  final DownloadSender distributor;

  public DistributorFlushRunnable(DownloadSender distributor) {
    this.distributor = distributor;
  }

  @Override
  public final void run() {
    this.distributor.processNext();
  }
}
