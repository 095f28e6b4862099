/*
 * When run, asks the given DownloadSender to process its next queued item. It behaves the same as
 * DistributorFlushRunnable.
 */
package unnamed;

final class DistributorRestartRunnable implements Runnable {
  final DownloadSender distributor;

  public DistributorRestartRunnable(DownloadSender distributor) {
    this.distributor = distributor;
  }

  @Override
  public final void run() {
    this.distributor.processNext();
  }
}
