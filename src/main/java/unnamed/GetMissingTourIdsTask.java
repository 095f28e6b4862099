/*
 * Asks the native tour catalog which tours of a serialized DownloadRequest are missing and parses
 * the returned bytes back into a DownloadRequest. The parsed result or the failure then goes to a
 * DualResultCallback through the catalog service. Exactly one of the two Optionals carries a
 * value: the result on success, the error on failure.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;

public final class GetMissingTourIdsTask implements Runnable {
    private final TourCatalogService catalogService;
    private final TimedOperation tracker;
    private final DownloadRequest request;
    private final DualResultCallback callback;

    @Override
    public final void run() {
        TourCatalogService catalogService = this.catalogService;
        TimedOperation tracker = this.tracker;
        DownloadRequest request = this.request;
        DualResultCallback callback = this.callback;
        TimingLog.logReset(tracker, "execute");
        DownloadRequest response;
        try{
            Preconditions.b(catalogService.nativeHandle != 0, "TourCatalog not open");
            byte[] data = catalogService.nativeGetMissingTourIds(catalogService.nativeHandle, request.toByteArray());
            // Native results come back as raw protobuf bytes. A malformed buffer raises
            // InvalidProtocolBufferException and takes the same error path as a native failure.
            response = (DownloadRequest) GeneratedMessageLite.parseFrom(DownloadRequest.DEFAULT_INSTANCE, data);
        }catch (TourCatalogService$NativeException | IllegalStateException | InvalidProtocolBufferException e) {
            catalogService.dispatchTwoCallbackTask(callback, Absent.INSTANCE, Optional.b(e));
            return;
        }
        catalogService.dispatchTwoCallbackTask(callback, Optional.b(response), Absent.INSTANCE);
        TimingLog.logFinished(tracker);
    }


    public GetMissingTourIdsTask(TourCatalogService catalogService, TimedOperation tracker, DownloadRequest request, DualResultCallback callback) {
        this.catalogService = catalogService;
        this.tracker = tracker;
        this.request = request;
        this.callback = callback;
    }
}
