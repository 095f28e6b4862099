package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Hears the catalog entry of a clicked tour card and opens it through the host's tour card
 * listener, on the main thread.
 */
final class CatalogCallback implements DualResultCallback {
  private final SearchPresenter callbacks;
  private final String tourName;

  CatalogCallback(SearchPresenter callbacks, String tourName) {
    this.callbacks = callbacks;
    this.tourName = tourName;
  }

  @Override
  public final void onResults(Optional entries, Optional error) {
    if (error.a() || !entries.a() || ((ItemListMessage) entries.b()).items.isEmpty()) {
      Log.e(SearchFragment2.TAG, "No catalog entry for tour " + tourName);
      return;
    }
    final TourEntry3 entry = (TourEntry3) ((ItemListMessage) entries.b()).items.get(0);
    new Handler(Looper.getMainLooper()).post(() -> {
      SearchFragment2 fragment = callbacks.fragment;
      if (fragment.k() != null) {
        fragment.tourCardListener.onResult(new TourDataHelper(entry, fragment.k()));
      }
    });
  }
}
