/*
 * Forwards catalog results to the main looper. Each callback wraps the owner and both values in a
 * CatalogResultTask and hands it to TourListFragment.postToMain.
 */
package unnamed;

final class CatalogListCallback implements DualResultCallback {
  private final TourListFragment owner;

  @Override
  public final void onResults(Optional result, Optional failure) {
    TourListFragment owner = this.owner;
    TourListFragment.postToMain(new CatalogResultTask(owner, result, failure));
  }

  public CatalogListCallback(TourListFragment owner) {
    this.owner = owner;
  }
}
