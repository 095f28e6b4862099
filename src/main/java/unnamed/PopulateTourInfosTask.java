package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Fills tourInfos from the catalog: a Tour for every stored entry, and the downloaded ids that the
 * catalog keeps back in downloadedTourIds. Run through TourDownloadManager.runSynchronously.
 */
final class PopulateTourInfosTask implements Runnable {
  private final TourDownloadManager manager;

  PopulateTourInfosTask(TourDownloadManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    ItemListMessage list;
    try {
      list = storedEntries(manager);
    } catch (InterruptedException | ExecutionException e) {
      Log.e(TourDownloadManager.TAG, "Could not read the tour catalog.", e);
      return;
    }
    Map map = new LinkedHashMap(manager.tourInfos.getScenes());
    for (Object item : list.items) {
      Tour tour = tourFor(manager, (TourEntry3) item);
      map.put(tour.getName(), tour);
    }
    manager.tourInfos.scenes = ede.a(map);
  }

  /** Every entry stored in the manager's catalog. */
  static ItemListMessage storedEntries(TourDownloadManager manager)
      throws InterruptedException, ExecutionException {
    final emc entries = emc.f();
    // An empty filter matches every entry.
    manager.catalogService.queryEntriesWithFilterList("", PromptsProto.DEFAULT_INSTANCE, new DualResultCallback() {
      @Override
      public void onResults(Optional result, Optional error) {
        if (error.a()) {
          entries.a((Throwable) error.b());
        } else {
          entries.a(result.b());
        }
      }
    });
    return (ItemListMessage) entries.get();
  }

  /**
   * The manager's Tour for the entry (a new one when it has none), with the entry, scenes
   * included, as its server tour. A downloaded entry is recorded in downloadedTourIds and gets its
   * stored tour as the local one.
   */
  static Tour tourFor(TourDownloadManager manager, TourEntry3 entry) {
    TourEntryDetails details = entry.details == null ? TourEntryDetails.DEFAULT_INSTANCE : entry.details;
    TourMetadata metadata = details.metadata == null ? TourMetadata.DEFAULT_INSTANCE : details.metadata;
    Tour tour = manager.tourInfos.getScene(metadata.id);
    if (tour == null) {
      tour = new Tour();
    }
    List scenes = new ArrayList();
    for (Object scene : metadata.scenes) {
      scenes.add(new Scene((ResultRecordMessage) scene, metadata.id, 0.0F));
    }
    tour.setPendingTour(new RemoteTourInfo(metadata, details.url, Absent.INSTANCE, ImmutableList.copyOf(scenes)), null);
    if (entry.downloaded) {
      synchronized (manager) {
        manager.downloadedTourIds.add(metadata.id);
      }
      TourInfo local = manager.protoStore.loadTour(metadata.id);
      if (local != null) {
        tour.setCurrentTour(local);
      }
    }
    return tour;
  }
}
