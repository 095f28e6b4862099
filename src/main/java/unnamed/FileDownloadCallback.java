package unnamed;

import android.util.Log;

import java.io.File;

/**
 * A callback to handle a future of a guide file being downloaded.
 */
final class FileDownloadCallback implements het {
    // Completed when the download fails or is cancelled.
    final PanoramaDownloader callback;
    // The future representing the file being downloaded.
    final DownloadTask future;

    public FileDownloadCallback(DownloadTask future, PanoramaDownloader callback) {
        this.future = future;
        this.callback = callback;
    }

    /**
     * Only failure or cancellation reaches the downloader; a successful download only builds a log
     * message here.
     */
    @Override
    public final void a(Exception result2, Object result) {
        File result3 = (File) result;
        String tag = DownloadState.TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("Future is complete for file: ").append(result3).toString();
        if (result2 != null || future.isCancelled()) {
            tag = DownloadState.TAG;
            sb = new StringBuilder();
            sb.append("Invoking completion from future's callback.  Exception: ").append(result2);
            boolean isCancelled = future.isCancelled();
            sb.append(" Cancelled: ").append(isCancelled);
            Log.w(tag, new String(sb));
            // Passes the exception, which is null for a cancellation with no error, along with no
            // response and no result.
            callback.onCompleted(result2, null, null);
        }
    }
}
