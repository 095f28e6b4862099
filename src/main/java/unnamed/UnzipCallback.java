/*
 * Reports unzip events for a ZipDownloadListener's request. Once files are unzipped, the callback,
 * if set, hears onDownloadComplete. When unzipping ends, the request's result is set to 0 on
 * success or 1 on failure.
 */
package unnamed;

final class UnzipCallback implements UnzipListener {
  final ZipDownloadListener parent;

  public UnzipCallback(ZipDownloadListener zipDownloadListener) {
    this.parent = zipDownloadListener;
  }

  @Override
  public final void onFilesUnzipped(int count) {
    int unzippedFiles;
    unzippedFiles = count;
    String tag = TourDownloadQueue.TAG;
    new StringBuilder(37).append("Number of files unzipped: ").append(unzippedFiles).toString();
    TourDownloadRequest request = this.parent.request;
    TourDownloadCallback callback = request.callback;
    if (callback != null) {
      callback.onDownloadComplete(request.tourId);
    }
  }

  @Override
  public final void onUnzipFinished(boolean unzipSuccess) {
    int i;
    if (unzipSuccess) {
      i = 0;
    } else {
      i = 1;
    }
    // setResult needs the download future to be done, which holds because unzipping starts from a
    // completion listener on that future.
    this.parent.request.setResult(i);
  }
}
