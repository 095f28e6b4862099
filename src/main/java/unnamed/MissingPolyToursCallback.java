/*
 * Reacts to a catalog query for Poly tours that are missing. An exception is logged. A result list
 * is split into two download requests, according to whether accounts other than this one have
 * downloaded or saved each tour. One request is queued for dissociation on the catalog service's
 * executor, and the other goes to TourDownloadManager.removeTours. Both outcomes are only logged,
 * by singleton callbacks. A result with neither value is logged as an invalid state.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.util.List;

final class MissingPolyToursCallback implements DualResultCallback
{
  private final String accountId;
  private final TourCatalogService catalogService;
  private final TourDownloadManager repo;

  @Override
  public final void onResults(final Optional request, final Optional exception)
  {
    String str = accountId;
    TourCatalogService service = catalogService;
    TourDownloadManager repo = this.repo;
    // The exception is checked first, so when both optionals hold values only the error is logged
    // and nothing is removed.
    if (exception.a())
    {
      Log.e(PolyRepoClient.TAG, "Exception when querying missing Poly tours.", (Throwable)exception.b());
      return;
    }
    if (request.a())
    {
      // Tours shared with other accounts are only removed locally; the rest are dissociated from this account
      fea removeBuilder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
      fea dissociateBuilder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
      List entries = ((ItemListMessage)request.b()).items;
      int size = entries.size();
      for (int i = 0; i < size; i++)
      {
        TourEntry3 localTourEntry = (TourEntry3)entries.get(i);
        TourEntryDetails localTourEntryDetails = localTourEntry.details;
        // Missing details or metadata fall back to their default instances, so reading the ID
        // never dereferences a null message.
        if (localTourEntryDetails == null) {
          localTourEntryDetails = TourEntryDetails.DEFAULT_INSTANCE;
        }
        TourMetadata localTourMetadata = localTourEntryDetails.metadata;
        if (localTourMetadata == null) {
          localTourMetadata = TourMetadata.DEFAULT_INSTANCE;
        }
        String tourId = localTourMetadata.id;
        // Example with this account "a": downloadedIds [a] and empty savedIds fail both tests and
        // go to dissociation. Either downloadedIds [a, b] or savedIds [b] passes, and the tour
        // goes to removal. Empty lists never pass.
        if ((localTourEntry.downloadedIds.size() > 0) && ((localTourEntry.downloadedIds.size() >= 2) || (!localTourEntry.downloadedIds.contains(str)))
            || (localTourEntry.savedIds.size() > 0) && ((localTourEntry.savedIds.size() >= 2) || (!localTourEntry.savedIds.contains(str)))) {
          removeBuilder.a(tourId);
        } else {
          dissociateBuilder.a(tourId);
        }
      }
      DownloadRequest dissociateRequest = (DownloadRequest)dissociateBuilder.build();
      SingleResultCallback singleResultCallback = PolyDissociateCallback.instance;
      TimedOperation timing = TimingLog.create("TourCatalogService::dissociateToursFromUserIdentity");
      // Dissociation runs through the catalog service's executor with a timing record. It does not
      // wait for the removal below, and the removal does not wait for it.
      service.serviceExecutor.execute(new DissociateToursTask(service, timing, str, dissociateRequest, singleResultCallback));
      repo.removeTours((DownloadRequest)removeBuilder.build(), PolyExpungeCallback.instance);
      return;
    }
    Log.e(PolyRepoClient.TAG, "Invalid state when querying missing Poly tours.");
  }

  public MissingPolyToursCallback(final String accountId, final TourCatalogService catalogService, final TourDownloadManager repo)
  {
    this.accountId = accountId;
    this.catalogService = catalogService;
    this.repo = repo;
  }

}
