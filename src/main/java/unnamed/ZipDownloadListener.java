/*
 * Runs on the queue's single executor once a request's download future completes. On success it
 * unzips the tour archive into the queue's file store, with UnzipCallback setting the final code
 * and DownloadProgressListener forwarding progress. On failure it sets code 1 unless the download
 * was cancelled, and leaves that case to cancel2.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

// Unzips a downloaded tour archive, or reports a failed download.
final class ZipDownloadListener implements ell {
  final elu downloadFuture;
  final TourDownloadQueue downloader;
  final TourDownloadRequest request;

  public ZipDownloadListener(TourDownloadQueue downloader, TourDownloadRequest request, elu future) {
    this.downloader = downloader;
    this.request = request;
    this.downloadFuture = future;
  }

  @Override
  public final void a(Object f) { // File
    File tourZipFile = (File) f;
    Context context = this.downloader.context;
    // The alternate flag comes from the current account's preferences and is forced off for tours
    // whose proto id has the Poly prefix.
    boolean altFlagEnable = AccountPrefs.isAltFlagEnabled(context, ExpeditionsPrefs.getCurrentAccount(context));
    if (this.request.tourProto.a()) {
      altFlagEnable &= !FileUtil.hasPolyPrefix(((TourMetadata) this.request.tourProto.b()).id);
    }
    UnzipCallback unzipCallback = new UnzipCallback(this);
    DownloadProgressListener progressListener = new DownloadProgressListener(this);
    TourDownloadRequest x = this.request;
    // The archive name is the tour id plus .zip, so abc becomes abc.zip.
    TourArchive.unzipTour(String.valueOf(x.tourId).concat(".zip"),
      this.downloader.fileStore,
      unzipCallback,
      progressListener,
      altFlagEnable, (Optional) x.tourProto);
  }

  @Override
  public final void a(Throwable t) {
    // Skipping cancelled downloads keeps code 1 from being set after a cancel.
    if (!this.downloadFuture.isCancelled()) {
      Log.e(TourDownloadQueue.TAG, "Failed to download tour zip file.", t);
      this.request.setResult(1);
    }
  }
}
