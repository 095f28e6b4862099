/*
 * Asks the native tour catalog to dissociate the tours in a serialized DownloadRequest from a user
 * identity, then reports the outcome through a SingleResultCallback dispatched by the catalog
 * service. The timing tracker is reset at the start and marked finished only on success. On
 * failure the caught exception is wrapped and passed to the callback instead.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$TourNotFound;

public final class DissociateToursTask implements Runnable {
    private final TourCatalogService catalogService;
    private final TimedOperation tracker;
    private final String userId;
    private final DownloadRequest request;
    private final SingleResultCallback callback;

    @Override
    public final void run() {
        TourCatalogService catalogService = this.catalogService;
        TimedOperation tracker = this.tracker;
        String userId = this.userId;
        DownloadRequest request = this.request;
        SingleResultCallback callback = this.callback;
        TimingLog.logReset(tracker, "execute");
        try{
            // Requires an open catalog, meaning a nonzero nativeHandle, before the native call is
            // made.
            Preconditions.b(catalogService.nativeHandle != 0, "TourCatalog not open");
            catalogService.nativeDissociateToursFromUserIdentity(catalogService.nativeHandle, userId, request.toByteArray());
        } catch(TourCatalogService$NativeException | IllegalStateException | TourCatalogService$TourNotFound e){
            catalogService.dispatchTourTask(callback, Optional.b(e));
            return;
        }
        // Listeners are notified only on success and only after the callback is dispatched. The
        // early return above skips both notification and logFinished.
        catalogService.dispatchTourTask(callback, Absent.INSTANCE);
        catalogService.notifyAllListeners();
        TimingLog.logFinished(tracker);
    }

    public DissociateToursTask(TourCatalogService catalogService, TimedOperation tracker, String userId, DownloadRequest request, SingleResultCallback callback) {
        this.catalogService = catalogService;
        this.tracker = tracker;
        this.userId = userId;
        this.request = request;
        this.callback = callback;
    }
}
