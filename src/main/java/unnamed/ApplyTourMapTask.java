package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts the map's tours (tour id to Tour) into tourInfos, replacing those with the same ids and
 * keeping the others.
 */
final class ApplyTourMapTask implements Runnable {
  private final TourDownloadManager manager;
  private final ede map;

  ApplyTourMapTask(TourDownloadManager manager, ede map) {
    this.manager = manager;
    this.map = map;
  }

  @Override
  public final void run() {
    Map scenes = new LinkedHashMap(manager.tourInfos.getScenes());
    scenes.putAll(map);
    manager.tourInfos.scenes = ede.a(scenes);
  }
}
