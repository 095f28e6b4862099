/*
 * Marks the tours in a serialized DownloadRequest as downloaded in the native catalog and reports
 * success or failure through a SingleResultCallback dispatched by the catalog service. The native
 * reply is parsed as a DownloadRequest, so a malformed reply counts as a failure. On success,
 * listeners are notified after the callback is dispatched and the tracker is then finished.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$TourNotFound;

public final class SetToursDownloadedTask implements Runnable {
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
        DownloadRequest response;
        try{
            Preconditions.b(catalogService.nativeHandle != 0, "TourCatalog not open");
            byte[] data = catalogService.nativeSetToursDownloaded(catalogService.nativeHandle, request.toByteArray());
            // Parsing happens inside the try, so InvalidProtocolBufferException is caught with the
            // native errors and reported through the callback as an error.
            response = (DownloadRequest) GeneratedMessageLite.parseFrom(DownloadRequest.DEFAULT_INSTANCE, data);
        } catch (TourCatalogService$NativeException | IllegalStateException | InvalidProtocolBufferException | TourCatalogService$TourNotFound e){
            catalogService.dispatchTourTask(callback, Optional.b(e));
            return;
        }
        catalogService.dispatchTourTask(callback, Absent.INSTANCE);
        catalogService.notifyAllListeners();
        TimingLog.logFinished(tracker);
    }

    public SetToursDownloadedTask(TourCatalogService catalogService, TimedOperation tracker, DownloadRequest request, SingleResultCallback callback) {
        this.catalogService = catalogService;
        this.tracker = tracker;
        this.request = request;
        this.callback = callback;
    }
}
