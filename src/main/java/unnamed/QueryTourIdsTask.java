/*
 * Runnable that asks the native catalog which tours match a filter and the serialized
 * PromptsProto. It parses the reply as a DownloadRequest and delivers it to a DualResultCallback
 * through dispatchTwoCallbackTask with exactly one Optional present.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;

public final class QueryTourIdsTask implements Runnable {
  private final TourCatalogService service;
  private final TimedOperation trace;
  private final String filter;
  private final PromptsProto request;
  private final DualResultCallback callback;

  @Override
  public final void run() {
    TourCatalogService service = this.service;
    TimedOperation trace = this.trace;
    String filter = this.filter;
    ProtoMessage request = this.request;
    DualResultCallback callback = this.callback;
    // logFinished is reached only on success, because every caught failure returns first.
    TimingLog.logReset(trace, "execute");
    DownloadRequest result;
    try {
      // A zero nativeHandle means the catalog is not open; the IllegalStateException is caught
      // below and reported.
      Preconditions2.checkState(service.nativeHandle != 0, "TourCatalog not open");
      byte[] bytes =
          service.nativeQueryTourIdsWithFilterList(
              service.nativeHandle, filter, request.toByteArray());
      // The parsed DownloadRequest is the same message type that GetTourEntriesTask takes as its
      // request.
      result =
          (DownloadRequest) ProtoBase.parseFrom(DownloadRequest.defaultInstance, bytes);
    } catch (TourCatalogService$NativeException
        | IllegalStateException
        | ParseErrors e) {
      service.dispatchTwoCallbackTask(callback, Absent.INSTANCE, Optional.of(e));
      return;
    }
    service.dispatchTwoCallbackTask(callback, Optional.of(result), Absent.INSTANCE);
    TimingLog.logFinished(trace);
  }

  public QueryTourIdsTask(
      TourCatalogService service,
      TimedOperation trace,
      String filter,
      PromptsProto request,
      DualResultCallback callback) {
    this.service = service;
    this.trace = trace;
    this.filter = filter;
    this.request = request;
    this.callback = callback;
  }
}
