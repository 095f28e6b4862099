/*
 * Empties the secondary (search) adapter by passing it a fresh empty list, with false as the
 * second setTours argument.
 */
package unnamed;

import java.util.ArrayList;

final class ClearCatalogTask implements Runnable {
  private final TourListFragment owner;

  @Override
  public final void run() {
    owner.secondaryAdapter.setTours(new ArrayList<>(), false);
  }

  public ClearCatalogTask(TourListFragment owner) {
    this.owner = owner;
  }
}
