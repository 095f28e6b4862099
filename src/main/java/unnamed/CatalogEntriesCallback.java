package unnamed;

import android.util.Log;

/** Hears how storing query entries in the catalog went, and hands that on to the listener if any. */
final class CatalogEntriesCallback implements SingleResultCallback {
  private final eaz listener;

  CatalogEntriesCallback(eaz listener) {
    this.listener = listener;
  }

  @Override
  public final void onResult(Optional error) {
    if (error.a()) {
      Log.e(TourDownloadManager.TAG, "Failed to store tour entries in the catalog.", (Throwable) error.b());
    }
    if (listener.a()) {
      ((SingleResultCallback) listener.b()).onResult(error);
    }
  }
}
