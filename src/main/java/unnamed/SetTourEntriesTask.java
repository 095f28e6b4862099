/*
 * Runnable that replaces the native catalog's entries with the given ItemListMessage, then informs
 * the caller and the catalog's listeners. It first walks the items and collects each tour's
 * metadata id into a DownloadRequest builder. It then sends the serialized list to
 * nativeSetEntries. On failure the error goes to the SingleResultCallback and the method returns
 * at once. On success the callback gets absent, and then notifyAllListeners runs.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService$NativeException;

import java.util.List;

public final class SetTourEntriesTask implements Runnable {
  private final TourCatalogService service;
  private final TimedOperation trace;
  private final ItemListMessage entries;
  private final SingleResultCallback callback;

  @Override
  public final void run() {
    TourCatalogService service = this.service;
    TimedOperation trace = this.trace;
    ItemListMessage entries = this.entries;
    SingleResultCallback callback = this.callback;
    TimingLog.logReset(trace, "execute");
    ProtoBuilder downloadBuilder = DownloadRequest.defaultInstance.createBuilder();
    List itemsList = entries.items;
    int itemsList_i = 0;
    int itemsList_count = itemsList.size();
    // Index-based walk over all items, so an empty list adds no ids and still proceeds to
    // nativeSetEntries.
    while (itemsList_i < itemsList_count) {
      Object item = itemsList.get(itemsList_i);
      itemsList_i = itemsList_i + 1;
      TourEntryDetails details = ((TourEntry3) item).details;
      // Missing details or metadata fall back to default instances, so a sparse entry adds
      // whatever id the default holds instead of throwing.
      if (details == null) {
        details = TourEntryDetails.defaultInstance;
      }
      TourMetadata metadata = details.metadata;
      if (metadata == null) {
        metadata = TourMetadata.defaultInstance;
      }
      downloadBuilder.add(metadata.id);
    }
    try {
      Preconditions2.checkState(service.nativeHandle != 0, "TourCatalog not open");
      int numItems = entries.items.size();
      new StringBuilder(64)
          .append("TourCatalogService.nativeSetEntries started numTours=")
          .append(numItems)
          .toString();
      service.nativeSetEntries(service.nativeHandle, entries.toByteArray());
    } catch (TourCatalogService$NativeException
        | IllegalStateException e) {
      // Returning here skips both notifyAllListeners and logFinished, so listeners hear nothing
      // after a failed write.
      service.dispatchTourTask(callback, Optional.of(e));
      return;
    }
    // The caller is told of success before listeners are notified.
    service.dispatchTourTask(callback, Absent.INSTANCE);
    DownloadRequest downloadRequest = (DownloadRequest) downloadBuilder.build();
    service.notifyAllListeners();
    TimingLog.logFinished(trace);
  }

  public SetTourEntriesTask(
      TourCatalogService service,
      TimedOperation trace,
      ItemListMessage entries,
      SingleResultCallback callback) {
    this.service = service;
    this.trace = trace;
    this.entries = entries;
    this.callback = callback;
  }
}
