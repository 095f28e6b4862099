/*
 * Replaces the manager's scene map with a copy that lacks the ids in removed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Drops the given tour ids from tourInfos. */
final class RemoveTourInfosTask implements Runnable {
  private final TourDownloadManager manager;
  private final Set removed;

  RemoveTourInfosTask(TourDownloadManager manager, Set removed) {
    this.manager = manager;
    this.removed = removed;
  }

  @Override
  public final void run() {
    // Removing from this copy leaves the map from getScenes untouched and keeps its order.
    Map scenes = new LinkedHashMap(manager.tourInfos.getScenes());
    scenes.keySet().removeAll(removed);
    manager.tourInfos.scenes = ede.a(scenes);
  }
}
