/*
 * Runnable that finds catalog entries matching a filter in two native calls.
 * nativeQueryTourIdsWithFilterList takes the filter string and the serialized PromptsProto. Its
 * output goes straight into nativeGetEntries, and that result is parsed as an ItemListMessage.
 * This equals QueryTourIdsTask followed by GetTourEntriesTask, minus the intermediate
 * DownloadRequest parse. The callback gets exactly one present Optional through
 * dispatchTwoCallbackTask.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;

public final class QueryTourEntriesTask implements Runnable {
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
    // Timing finishes only on success, since each failure returns before logFinished.
    TimingLog.logReset(trace, "execute");
    ItemListMessage result;
    try {
      Preconditions2.checkState(service.nativeHandle != 0, "TourCatalog not open");
      byte[] bytes =
          service.nativeQueryTourIdsWithFilterList(
              service.nativeHandle, filter, request.toByteArray());
      // The query output is fed on as raw bytes, the same bytes QueryTourIdsTask would parse as a
      // DownloadRequest.
      byte[] bytes2 = service.nativeGetEntries(service.nativeHandle, bytes);
      result =
          (ItemListMessage)
              ProtoBase.parseFrom(ItemListMessage.defaultInstance, bytes2);
    } catch (TourCatalogService$NativeException
        | IllegalStateException
        | ParseErrors e) {
      // A failure in either native call, a closed catalog or a parse error is reported with an
      // absent value.
      service.dispatchTwoCallbackTask(callback, Absent.INSTANCE, Optional.of(e));
      return;
    }
    service.dispatchTwoCallbackTask(callback, Optional.of(result), Absent.INSTANCE);
    TimingLog.logFinished(trace);
  }

  public QueryTourEntriesTask(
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
