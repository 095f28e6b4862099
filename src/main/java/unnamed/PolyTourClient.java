package unnamed;

import java.io.IOException;

/**
 * The Poly (3D-asset) tour source as TourDownloadManager uses it. Poly tours belong to the
 * signed-in account: with no account the list is empty. The asset service's list and downloads are
 * issue 9's (PolyRepoClient); until then an account's list and any download fail with an
 * IOException.
 */
public final class PolyTourClient implements TourService {
  public static final String TAG = PolyTourClient.class.getSimpleName();
  private final TourStatusChecker dependencies;

  public PolyTourClient(TourStatusChecker dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final elu getTours() {
    emc result = emc.f();
    if (!ExpeditionsPrefs.getCurrentAccountName(dependencies.context).a()) {
      result.a(lj.a(ItemListMessage.defaultInstance, eag.a));
    } else {
      result.a(new IOException("No Poly asset service is configured."));
    }
    return result;
  }

  @Override
  public final elu loadTours(String tourId, boolean isLoadingRequired, TourProgressForwarder tourProgressForwarder) {
    emc result = emc.f();
    result.a(new IOException("No Poly asset service is configured for ".concat(String.valueOf(tourId))));
    return result;
  }

  /** Nothing was stored from a Poly list, so nothing is stale. */
  @Override
  public final void saveSyncTime(long time, String tourType) {}

  @Override
  public final TourKind getKind() {
    return TourKind.POLY;
  }
}
