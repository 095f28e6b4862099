/*
 * Removes the tour IDs listed in a serialized DownloadRequest from the native catalog. Success is
 * reported as an absent error, and failure as the wrapped exception, through a
 * SingleResultCallback dispatched by the catalog service. Listeners are notified and the tracker
 * finished only on the success path.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$TourNotFound;

public final class RemoveToursTask implements Runnable {
    private final TourCatalogService catalogService;
    private final TimedOperation tracker;
    private final DownloadRequest request;
    private final SingleResultCallback callback;

    @Override
    public final void run() {
        TourCatalogService catalogService = this.catalogService;
        TimedOperation tracker = this.tracker;
        DownloadRequest request = this.request;
        SingleResultCallback callback = this.callback;
        TimingLog.logReset(tracker, "execute");
        try{
            Preconditions.b(catalogService.nativeHandle != 0, "TourCatalog not open");
            catalogService.nativeRemoveTourIds(catalogService.nativeHandle, request.toByteArray());
        } catch(TourCatalogService$NativeException | TourCatalogService$TourNotFound | IllegalStateException e){
            catalogService.dispatchTourTask(callback, Optional.b(e));
            // Returning here skips notifyAllListeners and logFinished, so after a failed removal
            // no listener is notified and the timing entry is not finished.
            return;
        }
        catalogService.dispatchTourTask(callback, Absent.INSTANCE);
        catalogService.notifyAllListeners();
        TimingLog.logFinished(tracker);
    }

    public RemoveToursTask(TourCatalogService catalogService, TimedOperation tracker, DownloadRequest request, SingleResultCallback callback) {
        this.catalogService = catalogService;
        this.tracker = tracker;
        this.request = request;
        this.callback = callback;
    }
}
