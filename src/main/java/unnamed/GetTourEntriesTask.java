/*
 * Runnable that fetches tour catalog entries through the native catalog handle and reports them to
 * a DualResultCallback. It serializes the DownloadRequest, which is the message type
 * QueryTourIdsTask produces. It then calls nativeGetEntries and parses the returned bytes as an
 * ItemListMessage. Success and failure both go through service.dispatchTwoCallbackTask with
 * exactly one of the value and error Optionals present.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$TourNotFound;

public final class GetTourEntriesTask implements Runnable {
  private final TourCatalogService service;
  private final TimedOperation trace;
  private final DownloadRequest request;
  private final DualResultCallback callback;

  @Override
  public final void run() {
    TourCatalogService service = this.service;
    TimedOperation trace = this.trace;
    ProtoMessage request = this.request;
    DualResultCallback callback = this.callback;
    // Timing restarts at "execute" here, and logFinished is reached only on success because the
    // error path returns early.
    TimingLog.logReset(trace, "execute");
    ItemListMessage result;
    try {
      // A zero nativeHandle means the catalog is closed. The resulting IllegalStateException is
      // caught below and delivered as an error rather than thrown.
      Preconditions2.checkState(service.nativeHandle != 0, "TourCatalog not open");
      byte[] bytes = service.nativeGetEntries(service.nativeHandle, request.toByteArray());
      result =
          (ItemListMessage)
              ProtoBase.parseFrom(ItemListMessage.defaultInstance, bytes);
    } catch (TourCatalogService$NativeException
        | TourCatalogService$TourNotFound
        | IllegalStateException
        | ParseErrors e) {
      // A missing tour, a native failure, a closed catalog and a bad parse all end here with an
      // absent value.
      service.dispatchTwoCallbackTask(callback, Absent.INSTANCE, Optional.of(e));
      return;
    }
    service.dispatchTwoCallbackTask(callback, Optional.of(result), Absent.INSTANCE);
    TimingLog.logFinished(trace);
  }

  public GetTourEntriesTask(
      TourCatalogService service,
      TimedOperation trace,
      DownloadRequest request,
      DualResultCallback callback) {
    this.service = service;
    this.trace = trace;
    this.request = request;
    this.callback = callback;
  }
}
