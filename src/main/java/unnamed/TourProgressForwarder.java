/*
 * Passes download progress to TourDownloadCallback.onDownloadProgress with the tour id and percent
 * unchanged, -1 included.
 */
package unnamed;

final class TourProgressForwarder {
    private final TourDownloadCallback callback;

    public TourProgressForwarder(TourDownloadCallback tourDownloadCallback) {
        this.callback = tourDownloadCallback;
    }

    public final void forwardProgress(String str, int i) {
        this.callback.onDownloadProgress(str, i);
    }
}
