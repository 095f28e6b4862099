/*
 * Fills the owner's secondary (search) adapter on the main thread with cards built from a
 * successful result. It passes true as the second argument when the result had no items.
 */
package unnamed;

final class ShowCatalogTask implements Runnable {
  private final TourListFragment owner;
  private final eaz result;

  @Override
  public final void run() {
    TourListFragment owner = this.owner;
    eaz result = this.result;
    owner.secondaryAdapter.setTours(
        owner.buildCards((ItemListMessage) result.b()),
        ((ItemListMessage) result.b()).items.size() == 0);
  }

  public ShowCatalogTask(TourListFragment owner, eaz result) {
    this.owner = owner;
    this.result = result;
  }
}
