/*
 * Continues a Poly tour download once the catalog lookup for the tour ID returns. A lookup error,
 * a missing entry or an entry not marked as Poly each fails the future with its own exception.
 * Otherwise it builds auth headers for the current account and strips the Poly prefix from the ID.
 * It then asks a Poly stub carrying those headers to fetch the asset, and gives
 * PolyTourDownloadListener the progress listener, the future and the download dependencies.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;
import java.util.NoSuchElementException;

final class PolyTourDownloadCallback implements DualResultCallback
{
  private final PolyRepoClient repo;
  private final emc future;
  private final String tourId;
  private final TourProgressForwarder listener;
  
  @Override
  public final void onResults(final Optional entry, final Optional cause)
  {
    PolyRepoClient repository = repo;
    emc result = future;
    String tourId = this.tourId;
    TourProgressForwarder listener = this.listener;
    // The checks run in this order: lookup error, then absent entry, then a non-Poly entry. Each
    // one completes the future and returns, so later steps can assume a real Poly entry.
    if (cause.a())
    {
      result.a((Throwable)cause.b());
      return;
    }
    if (!entry.a())
    {
      result.a(new NoSuchElementException(String.format("Tour ID %s not present in TourCatalog", new Object[] { tourId })));
      return;
    }
    TourEntry3 tourEntry = (TourEntry3)entry.b();
    // The entry counts as Poly only when bit 0x8 of bitField0 and the poly flag are both set;
    // either one missing rejects it.
    if ((tourEntry.bitField0 & 0x8) == 0 || !tourEntry.poly)
    {
      result.a(new IllegalStateException(String.format("Error using Poly API to download non-poly tour %s", new Object[] { tourId })));
      return;
    }
    Map map;
    try
    {
      Context localContext = repository.context;
      // An absent account name becomes an empty string. An empty name skips header building, and
      // the request then carries the map eeo.a.
      String currentAccountName = (String)ExpeditionsPrefs.getCurrentAccountName(localContext).a("");
      if (!TextUtils.isEmpty(currentAccountName))
      {
        map = PolyRepoClient.getAuthHeaders(repository.context, currentAccountName);
      }
      else
      {
        map = eeo.a;
      }
    }
    catch (IOException|bbh exc1)
    {
      // A failure while building headers fails the future, and no asset request is made.
      result.a(exc1);
      return;
    }
    DownloadDependencies dependencies = new DownloadDependencies(repository.appStorage, repository.executor, repository.httpClient);
    String str2 = FileUtil.stripPolyPrefix(tourId);
    fea localBuilder2 = GetAssetRequest.DEFAULT_INSTANCE.createBuilder();
    localBuilder2.copyOnWrite();
    GetAssetRequest instance = (GetAssetRequest)localBuilder2.instance;
    // getClass makes a null stripped ID throw NullPointerException here, before it is stored in
    // the request.
    str2.getClass();
    instance.a = str2;
    GetAssetRequest assetRequest = (GetAssetRequest)localBuilder2.build();
    // The stub is created per call with this call's headers, so a change of account affects only
    // later downloads.
    PolyRepoClient.createPolyStub(map).fetchAsset(assetRequest, new PolyTourDownloadListener(tourId, listener, result, dependencies));
  }

  public PolyTourDownloadCallback(final PolyRepoClient repo, final emc future, final String tourId, final TourProgressForwarder listener)
  {
    this.repo = repo;
    this.future = future;
    this.tourId = tourId;
    this.listener = listener;
  }

}
