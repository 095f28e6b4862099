/*
 * Handles a single fetched Poly asset. It derives the asset ID, the prefixed tour name and the
 * update time, using the default fgq when the asset has no timestamp. It then queues a
 * PolyTourSaveTask on the executor, and that task reads this listener's downloader and future.
 * Fetch errors go straight to the future.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class PolyTourListener implements ifi
{
  public final HeaderedRequestSender downloader;
  public final emc future;
  private final ExecutorService executor;
  
  @Override
  public final void a(final Throwable exception)
  {
    future.a(exception);
  }

  @Override
  public final void a(Object tourResponseMessage)
  {
    PolyAsset tour = (PolyAsset)tourResponseMessage;
    String tourId = PolyRepoClient.getAssetId(tour);
    String tourName = FileUtil.addPolyPrefix(tour.a);
    Long updatedAt;
    fgq timestamps = tour.b;
    if (timestamps == null) {
    	timestamps = fgq.b;
    }
    updatedAt = Long.valueOf(timestamps.a);
    executor.execute(new PolyTourSaveTask(this, tourId, tourName, updatedAt, tour));
  }
  
  public PolyTourListener(emc paramResultSink, ExecutorService paramExecutorService, hfr paramAsyncHttpClient, Map paramMap)
  {
    this.downloader = new HeaderedRequestSender(paramAsyncHttpClient, paramMap);
    this.future = paramResultSink;
    this.executor = paramExecutorService;
  }
  
  @Override
  public final void a() {}
}
