/*
 * Bridges a download callback to a result sink and a progress forwarder. Completion settles
 * resultFuture with either the error or the downloaded file. Byte-count progress is turned into a
 * percent, and a known percent is forwarded only when it changes.
 */
package unnamed;

import java.io.File;

final class FileDownloadHandler extends DownloadCallback {
    private int lastPercent = 0;
    private final String tourId;
    private final emc resultFuture;
    private final TourProgressForwarder progressCallback;

    public FileDownloadHandler(String str, emc resultSink, TourProgressForwarder tourProgressForwarder) {
        this.tourId = str;
        this.resultFuture = resultSink;
        this.progressCallback = tourProgressForwarder;
    }

    @Override
    public final void onComplete(Exception exc, Object download, Object result) {
        File file = (File) result;
        // An error takes precedence, and the result object is then ignored.
        if (exc != null) {
            this.resultFuture.a(exc);
            return;
        }
        this.resultFuture.a(file);
    }

    @Override
    public final void onProgress(long j, long j2) {
        int i;
        // Percent is bytes so far times 100 over the total, so 512 of 2048 gives 25. A total of
        // zero or less is unknown and maps to -1.
        if (j2 > 0) {
            i = (int) ((j * 100) / j2);
        } else {
            i = -1;
        }
        // -1 is forwarded on each call, even when it repeats.
        if (i == -1) {
            int i3 = ZipDownloader.NONE;
            String.format("Downloading state indeterminate / unknown %s: %d%%", this.tourId, Integer.valueOf(-1));
            this.progressCallback.forwardProgress(this.tourId, -1);
        } else if (i != this.lastPercent && !this.resultFuture.isCancelled() && this.progressCallback != null) {
            int i2 = ZipDownloader.NONE;
            String.format("Downloading %s: %d%%", this.tourId, Integer.valueOf(i));
            this.progressCallback.forwardProgress(this.tourId, i);
        }
        // Recorded after either branch, so the same percent arriving again is suppressed.
        this.lastPercent = i;
    }
}
