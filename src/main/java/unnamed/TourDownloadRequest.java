/*
 * Holds one tour download and its two futures. downloadFuture is created lazily by startDownload
 * from the TourService, and resultFuture receives the final integer code: 0 or 1 from unzipping or
 * a failed download, and 2 from cancel2. Equality and hash use only tourId, so forTour builds a
 * lookup key that matches any request for the same tour in queue searches and removals.
 */
package unnamed;

// Specifies a request to download a tour.
public final class TourDownloadRequest {

    public final String tourId; // Id of the tour to download.
    private final boolean replaceExisting;
    public final TourDownloadCallback callback; // Callback to invoke for download progress.
    public final eaz tourProto;

    // Result of this download request.
    private final emc resultFuture;

    /**
     * Empty until startDownload runs; cancel2 and setResult check it before touching the download.
     */
    private eaz downloadFuture;

    public TourDownloadRequest(String tourId, boolean replaceExisting,
                               TourDownloadCallback callback, eaz tourProto) {
        this.downloadFuture = eag.a;
        this.tourId = tourId;
        this.replaceExisting = replaceExisting;
        this.callback = callback;
        this.tourProto = tourProto;
        this.resultFuture = emc.f();
    }

    public final synchronized elu getResultFuture() {
        return this.resultFuture;
    }

    public static TourDownloadRequest forTour(String tourId) {
        return new TourDownloadRequest(tourId, true, null, eag.a);
    }

    public final synchronized elu startDownload(TourService tourService) {
        // Only the first call starts a download; later calls return the same future.
        if (!this.downloadFuture.a()) {
            downloadFuture = eaz.b(tourService.loadTours(tourId, replaceExisting,
                    callback != null ? new TourProgressForwarder(callback) : null));
        }
        return (elu) downloadFuture.b();
    }

    public final synchronized boolean cancel2() {
        // Once started, the result becomes 2 only if cancelling the download succeeds. Before a
        // start, 2 is set directly, and whatever resultFuture.a reports is returned.
        if (downloadFuture.a()) {
            return ((elu) downloadFuture.b()).cancel(true) && resultFuture.a(Integer.valueOf(2));
        } else {
            return resultFuture.a(Integer.valueOf(2));
        }
    }

    public final synchronized void setResult(Integer result) {
        // setResult also needs a started and finished download, which UnzipCallback and
        // ZipDownloadListener meet by calling it from listeners on that download.
        if (result == 2) {
            throw new IllegalArgumentException("Result may not be set to CANCELED.  Call cancel() instead.");
        }
        if (!downloadFuture.a() || !((elu) downloadFuture.b()).isDone()) {
            throw new IllegalStateException("Result may not be set when download is not finished.");
        }
        resultFuture.a(result);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TourDownloadRequest) {
            if (object == this) {
                return true;
            } else {
                TourDownloadRequest other = (TourDownloadRequest) object;
                return tourId.equals(other.tourId);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return tourId.hashCode();
    }

}
