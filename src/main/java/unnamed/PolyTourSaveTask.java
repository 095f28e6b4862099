/*
 * Builds the TourEntryDetails for one Poly asset on behalf of PolyTourListener. It starts a
 * metadata fetch with an empty attribution, sets the asset's tour key as the details URL, then
 * waits for the metadata. It completes the listener's future with the finished details. A failed
 * or interrupted wait fails that future, and no details are sent.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

final class PolyTourSaveTask implements Runnable
{
  private final PolyTourListener listener;
  private final String tourId;
  private final String name;
  private final Long updatedAt;
  private final PolyAsset tour;
  
  @Override
  public final void run()
  {
	  PolyTourListener pollyListener = this.listener;
	  String tourId = this.tourId;
	  String name = this.name;
	  Long updatedAt = this.updatedAt;
	  PolyAsset tour = this.tour;
	  emc metadataFuture = emc.f();
	  // The fetch is started before the try; only metadataFuture.get inside it throws the caught
	  // checked exceptions.
	  pollyListener.downloader.fetch(tourId, metadataFuture, name, "", updatedAt);
	  try
	  {
		  emc future = pollyListener.future;
		  fea detailsBuilder = TourEntryDetails.DEFAULT_INSTANCE.createBuilder();
		  String key = PolyRepoClient.getTourKey(tour);
		  detailsBuilder.copyOnWrite();
		  TourEntryDetails details = (TourEntryDetails)detailsBuilder.instance;
		  key.getClass();
		  details.bitField0 |= 0x1;
		  details.url = key;
		  // Blocks this executor thread until the fetch completes; the URL is already set on the
		  // builder by then.
		  TourMetadata metadata = (TourMetadata)metadataFuture.get();
		  detailsBuilder.copyOnWrite();
		  details = (TourEntryDetails)detailsBuilder.instance;
		  metadata.getClass();
		  details.metadata = metadata;
		  details.bitField0 |= 0x2;
		  future.a((TourEntryDetails)detailsBuilder.build());
	  }
	  catch (ExecutionException|InterruptedException exc)
	  {
		  pollyListener.future.a(exc);
	  }
  }
  
  public PolyTourSaveTask(final PolyTourListener listener, final String tourId, final String name, final Long updatedAt, final PolyAsset tour)
  {
    this.listener = listener;
    this.tourId = tourId;
    this.name = name;
    this.updatedAt = updatedAt;
    this.tour = tour;
  }
  
}
