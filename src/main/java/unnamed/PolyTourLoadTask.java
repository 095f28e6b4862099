/*
 * Runs one metadata fetch for PolyTourListListener on its executor. It calls the listener's
 * downloader with the asset ID, the future to complete, the tour name, the author attribution and
 * the update time. It does not wait on that future itself; the listener blocks on it later to
 * build the matching entry.
 */
package unnamed;

final class PolyTourLoadTask implements Runnable
{
  private final PolyTourListListener listener;
  private final String tourId;
  private final emc future;
  private final String name;
  private final String attribution;
  private final Long timestamp;
  
  @Override
  public final void run()
  {
	PolyTourListListener listListener = this.listener;
	String tourId = this.tourId;
	emc urlFuture = this.future;
	String name = this.name;
	String attribution = this.attribution;
	Long timestamp = this.timestamp;
	listListener.downloader.fetch(tourId, urlFuture, name, attribution, timestamp);
  }
  
  public PolyTourLoadTask(final PolyTourListListener listener, final String tourId, final emc future, final String name, final String attribution, final Long timestamp)
  {
    this.listener = listener;
    this.tourId = tourId;
    this.future = future;
    this.name = name;
    this.attribution = attribution;
    this.timestamp = timestamp;
  }
  
}
