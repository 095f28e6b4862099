/*
 * Turns one page of Poly asset listings into tour entries. For each asset it first queues a
 * metadata fetch on the executor. It then waits for the fetches in list order and wraps each
 * result, with the asset's tour key, into a TourEntry3. Each entry gets the current time and
 * records tourId under either savedIds or downloadedIds, depending on category. The built list,
 * paired with a value made from the next-page token, completes the future; the first failed fetch
 * fails it instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

final class PolyTourListListener implements ifi
{
  /**
   * Built from the client and headers given at construction; PolyTourLoadTask reaches it through
   * this field to run each metadata fetch.
   */
  public final HeaderedRequestSender downloader;
  private final emc future;
  private final ExecutorService executor;
  private final String tourId;
  /**
   * A value of 1 files tourId under downloadedIds; any other value files it under savedIds.
   */
  private final int category;
  
  @Override
  public final void a(final Throwable exception)
  {
    future.a(exception);
  }
  
  @Override
  public final void a(Object response)
  {
    ListAssetsResponse tourListResponse = (ListAssetsResponse)response;
    fea itemListBuilder = ItemListMessage.defaultInstance.createBuilder();
    List metadataFutures = new ArrayList();
    int size = tourListResponse.a.size();
    // The first pass only queues work and never waits. metadataFutures.get(i) belongs to asset i,
    // which the second pass relies on when it rereads the response list by the same index.
    for (int i = 0; i < size; i++)
    {
      PolyAsset tour = (PolyAsset)tourListResponse.a.get(i);
      String assetId = PolyRepoClient.getAssetId(tour);
      String tourName = FileUtil.addPolyPrefix(tour.a);
      String key = tour.d;
      key.getClass();
      String authorName;
      // The author name is looked up in the response's author map by the asset's d field; an asset
      // with no entry gets an empty name.
      if (tourListResponse.c.containsKey(key))
      {
        key.getClass();
        Map authors = tourListResponse.c;
        if (!authors.containsKey(key))
        {
          throw new IllegalArgumentException();
        }
        PolyAuthor value = (PolyAuthor)authors.get(key);
        authorName = value.a;
      }
      else
      {
        authorName = "";
      }
      Long updatedAt;
      fgq timestamp = tour.b;
      // A missing timestamp falls back to the default fgq, so updatedAt comes from its a field
      // instead of throwing.
      if (timestamp == null) {
        timestamp = fgq.b;
      }
      updatedAt = Long.valueOf(timestamp.a);
      emc metadataFuture = emc.f();
      executor.execute(new PolyTourLoadTask(this, assetId, metadataFuture, tourName, authorName, updatedAt));
      metadataFutures.add(metadataFuture);
    }
    for (int i = 0; i < size; i++)
    {
      PolyAsset tour = (PolyAsset)tourListResponse.a.get(i);
      TourMetadata metadata;
      try
      {
        // Blocks until asset i's fetch finishes. A failure at any index fails the future and drops
        // the whole page, including entries already built.
        metadata = (TourMetadata)((emc)metadataFutures.get(i)).get();
      }
      catch (InterruptedException|ExecutionException ex)
      {
        future.a(ex);
        return;
      }

      fea entryDetails = TourEntryDetails.DEFAULT_INSTANCE.createBuilder();
      String key = PolyRepoClient.getTourKey(tour);
      entryDetails.copyOnWrite();
      TourEntryDetails details = (TourEntryDetails)entryDetails.instance;
      key.getClass();
      details.bitField0 |= 1;
      details.url = key;
      entryDetails.copyOnWrite();
      details = (TourEntryDetails)entryDetails.instance;
      metadata.getClass();
      details.metadata = metadata;
      details.bitField0 |= 2;
      
      fea tourBuilder = TourEntry3.DEFAULT_INSTANCE.createBuilder();
      TourEntryDetails builtDetails = (TourEntryDetails)entryDetails.build();
      tourBuilder.copyOnWrite();
      TourEntry3 entry = (TourEntry3)tourBuilder.instance;
      builtDetails.getClass();
      entry.details = builtDetails;
      entry.bitField0 |= 1;
      tourBuilder.copyOnWrite();
      TourEntry3.resetState((TourEntry3)tourBuilder.instance);
      long currentTimeMillis = System.currentTimeMillis();
      tourBuilder.copyOnWrite();
      entry = (TourEntry3)tourBuilder.instance;
      entry.bitField0 |= 0x10;
      entry.updateTimeMillis = currentTimeMillis;
      // Example: category 1 gives 1 - 1 == 0, so tourId goes to downloadedIds; category 2 gives 1,
      // so it goes to savedIds.
      if (category - 1 != 0) {
        tourBuilder.copyOnWrite();
        entry = (TourEntry3)tourBuilder.instance;
        tourId.getClass();
        // When the list's a() check is false, the list is first replaced with feg.mutableCopy, and
        // only then is tourId added.
        if (!entry.savedIds.a()) {
          entry.savedIds = feg.mutableCopy(entry.savedIds);
        }
        entry.savedIds.add(tourId);
      }
      else {
        tourBuilder.copyOnWrite();
        entry = (TourEntry3)tourBuilder.instance;
        tourId.getClass();
        if (!entry.downloadedIds.a()) {
          entry.downloadedIds = feg.mutableCopy(entry.downloadedIds);
        }
        entry.downloadedIds.add(tourId);
      }

      itemListBuilder.a((TourEntry3) tourBuilder.build());
    }
    
    String token;
    token = tourListResponse.b;
    eaz nextPageTokenOpt;
    // The second half of the result pair is eag.a when eba.a(token) holds, and otherwise eaz.b
    // wrapping the token.
    if ( eba.a(token) ) {
      nextPageTokenOpt = eag.a;
    }
    else {
      nextPageTokenOpt = eaz.b(token);
    }  
    future.a(lj.a((ItemListMessage)itemListBuilder.build(), nextPageTokenOpt));
  }

  public PolyTourListListener(final emc future, final ExecutorService executor, final hfr client, final String tourId, final int category, final Map headers)
  {
	this.downloader = new HeaderedRequestSender(client, headers);  
    this.future = future;
    this.executor = executor;
    this.tourId = tourId;
    this.category = category;
  }
  
  /**
   * Does nothing on completion; the future is settled by the response and error callbacks.
   */
  @Override
  public final void a() {}
}
