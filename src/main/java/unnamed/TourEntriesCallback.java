package unnamed;

import android.util.Log;

/** Posts the catalog's entry for one tour to the live data; a failed lookup is logged. */
final class TourEntriesCallback implements DualResultCallback {
  private final TourDownloadManager manager;
  private final ah liveData;

  TourEntriesCallback(TourDownloadManager manager, ah liveData) {
    this.manager = manager;
    this.liveData = liveData;
  }

  @Override
  public final void onResults(Optional result, Optional error) {
    if (error.a()) {
      Log.e(TourDownloadManager.TAG, "Failed to load the tour's catalog entry.", (Throwable) error.b());
    } else {
      liveData.a(result.b());
    }
  }
}
