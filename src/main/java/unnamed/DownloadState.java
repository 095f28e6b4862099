/*
 * Holds one HTTP fetcher plus pending result and request fields that both start at eag.a; release
 * cancels the DownloadTask in pendingRequest when its a() check passes, then resets both fields.
 */
package unnamed;

final class DownloadState {

    /**
     * Log tag that PanoramaDownloader also uses.
     */
    public static final String TAG = DownloadState.class.getSimpleName();
    public final AsyncHttpFetcher fetcher;
    public eaz pendingResult;
    public eaz pendingRequest;

    public DownloadState() {
        this.fetcher = AsyncHttpFetcher.create();
        this.pendingResult = eag.a;
        this.pendingRequest = eag.a;
    }

    public final void release() {
        if (this.pendingRequest.a()) {
            ((DownloadTask) this.pendingRequest.b()).cancel();
        }
        this.pendingResult = eag.a;
        this.pendingRequest = eag.a;
    }
}
