/*
 * Scales a fractional progress value by 100 and truncates it, so 0.457 is reported as 45. The tour
 * id and this percent go to the request's callback, and nothing is reported when the request has
 * no callback.
 */
package unnamed;

public final class DownloadProgressListener {
  final ZipDownloadListener parent;

  public DownloadProgressListener(ZipDownloadListener zipDownloader) {
    this.parent = zipDownloader;
  }

  public final void onProgress(float progress) {
    TourDownloadCallback progressCallback = this.parent.request.callback;
    if (progressCallback != null) {
      progressCallback.onDownloadProgress(this.parent.request.tourId, (int) (progress * 100.0f));
    }
  }
}
