/*
 * Handles search query results from the catalog service. A usable result is posted to the main
 * looper as a ShowCatalogTask; anything else is only logged.
 */
package unnamed;

import android.util.Log;

final class CatalogQueryCallback implements DualResultCallback {
  private final TourListFragment owner;

  @Override
  public final void onResults(Optional result, Optional failure) {
    TourListFragment owner = this.owner;
    // The result is shown only when result.a() holds and failure.a() does not. Otherwise the
    // failure's b() value is logged as the cause, so nothing in the list changes.
    if (result.a() && !failure.a()) {
      TourListFragment.postToMain(new ShowCatalogTask(owner, result));
      return;
    }
    Log.e(TourListFragment.TAG, "Failed to query TourCatalog.", (Throwable) failure.b());
  }

  public CatalogQueryCallback(TourListFragment owner) {
    this.owner = owner;
  }
}
