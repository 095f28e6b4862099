/*
 * Handles the catalog lookup for a deep-linked tour. If the entry exists, no error came back and
 * it is downloaded, the tour opens at once. Otherwise the tour is marked pending and its asset is
 * fetched from the POLY repository. The fetched details are wrapped in a new, not-downloaded entry
 * stamped with the current time, which is saved to the catalog. If the fetch fails, the error is
 * logged and stored in the result sink.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.deeplink.DeepLinkActivity;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class TourFetchCallback implements DualResultCallback {
  private final DeepLinkActivity activity;
  private final String tourId;

  @Override
  public final void onResults(Optional entry, Optional error) {
    DeepLinkActivity deepLinkActivity = this.activity;
    String str = this.tourId;
    // All three conditions must hold to open the tour directly.
    if (entry.isPresent() && !error.isPresent() && ((TourEntry3) entry.get()).downloaded) {
      deepLinkActivity.openTour(str);
      return;
    }
    // The pending id is set before the fetch and stays set even if the fetch fails.
    deepLinkActivity.setPendingTourId(Optional.of(str));
    TourDownloadManager tourDownloadManager = deepLinkActivity.tourManager;
    // The id must carry the poly prefix; only the stripped id goes into the request.
    Preconditions2.checkArgument(FileUtil.hasPolyPrefix(str));
    emc resultSink = ResultSink.create();
    PolyRepoClient polyListener = (PolyRepoClient) tourDownloadManager.repositories.get(TourKind.POLY);
    String strippedId = FileUtil.stripPolyPrefix(str);
    ProtoBuilder builder = GetAssetRequest.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    GetAssetRequest instance = (GetAssetRequest) builder.instance;
    // getClass() throws NullPointerException on a null id, so it works as a null check before the
    // field is assigned.
    strippedId.getClass();
    instance.a = strippedId;
    GetAssetRequest request = (GetAssetRequest) builder.build();
    Map context = polyListener.requestOptions(resultSink);
    // PolyTourListener delivers the fetch outcome into resultSink. get() then supplies the
    // details, or its ExecutionException or InterruptedException lands in the catch.
    PolyRepoClient.createPolyStub(context).fetchAsset(request, new PolyTourListener(resultSink, polyListener.executor, polyListener.httpClient, context));
    try {
      TourEntryDetails details = (TourEntryDetails) resultSink.get();
      ProtoBuilder tourEntity = TourEntry3.DEFAULT_INSTANCE.createBuilder();
      tourEntity.copyOnWrite();
      TourEntry3 instance2 = (TourEntry3) tourEntity.instance;
      details.getClass();
      instance2.details = details;
      // Each presence bit (1, 4, 16) is set together with the field written next to it: details,
      // downloaded and updateTimeMillis.
      instance2.bitField0 |= 1;
      tourEntity.copyOnWrite();
      TourEntry3.resetState((TourEntry3) tourEntity.instance);
      tourEntity.copyOnWrite();
      TourEntry3 instance3 = (TourEntry3) tourEntity.instance;
      instance3.bitField0 |= 4;
      // The saved entry records the tour as not yet downloaded.
      instance3.downloaded = false;
      long currentTimeMillis = System.currentTimeMillis();
      tourEntity.copyOnWrite();
      TourEntry3 instance4 = (TourEntry3) tourEntity.instance;
      instance4.bitField0 |= 16;
      instance4.updateTimeMillis = currentTimeMillis;
      TourEntry3 tourRef = (TourEntry3) tourEntity.build();
      TourCatalogService catalogService = tourDownloadManager.catalogService;
      ProtoBuilder listBuilder = ItemListMessage.defaultInstance.createBuilder();
      // The catalog receives a single-entry list holding the new entry.
      listBuilder.a(tourRef);
      ItemListMessage entries = (ItemListMessage) listBuilder.build();
      SaveEntriesCallback entriesCallback = new SaveEntriesCallback(details);
      catalogService.setEntries(entries, entriesCallback);
    } catch (ExecutionException | InterruptedException e) {
      Exception failure;
      failure = e;
      Log.e(TourDownloadManager.TAG, "Unable to get fetched tour", failure.getCause());
      // The same exception is stored in resultSink after logging.
      resultSink.setException(failure);
    }
  }

  public TourFetchCallback(DeepLinkActivity activity, String tourId) {
    this.activity = activity;
    this.tourId = tourId;
  }
}
