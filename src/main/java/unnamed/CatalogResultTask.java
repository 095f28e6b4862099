/*
 * Applies a full catalog result on the main thread. It turns off both swipe-refresh spinners, then
 * fills the owner's main tourAdapter with one card per returned entry. On failure it only logs.
 */
package unnamed;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

final class CatalogResultTask implements Runnable {
  private final TourListFragment owner;
  private final eaz result;
  private final eaz failure;

  @Override
  public final void run() {
    TourListFragment owner = this.owner;
    eaz result = this.result;
    eaz failure = this.failure;
    // The spinners are cleared before the result is checked, so a failed query still stops them.
    // The second spinner exists only when the layout has swipe_refresh_2.
    owner.swipeRefresh.a(false);
    if (owner.optionalSwipeRefresh.a()) {
      ((SwipeRefreshLayout) owner.optionalSwipeRefresh.b()).a(false);
    }
    if (result.a() && !failure.a()) {
      List cards = owner.buildCards((ItemListMessage) result.b());
      // An empty card list shows the subclass prompt and a non-empty one hides it. The cards are
      // still passed to setTours either way, so an empty result clears the list.
      if (cards.isEmpty()) {
        owner.showPrompt();
      } else {
        owner.hidePrompt();
      }

      owner.tourAdapter.setTours(cards, false);
      return;
    }
    Log.e(TourListFragment.TAG, "Failed to query TourCatalog.", (Throwable) failure.b());
  }

  public CatalogResultTask(TourListFragment owner, eaz result, eaz failure) {
    this.owner = owner;
    this.result = result;
    this.failure = failure;
  }
}
