package unnamed;

import android.os.AsyncTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Queries one tour source for the manager. With cachedOnly 1 only the tours already in the catalog
 * are shown; with 0 the source's list is fetched, stored in the catalog (the tours it no longer
 * lists are then dropped through saveSyncTime) and shown, and a catalog answer's browse sections
 * become the manager's pending tours. Reports a SHA-256 hash of the response (with cachedOnly 1,
 * of the stored catalog) through onQueryResult, or the failure through onQueryFailed.
 */
final class ToursQueryTask extends AsyncTask<Void, Void, Object> {
  private final TourStatusChecker dependencies;
  private final TourService service;
  private final int cachedOnly;
  private final TourDownloadManager manager;

  ToursQueryTask(TourStatusChecker dependencies, TourService service, int cachedOnly, TourDownloadManager manager) {
    this.dependencies = dependencies;
    this.service = service;
    this.cachedOnly = cachedOnly;
    this.manager = manager;
  }

  @Override
  protected final Object doInBackground(Void... unused) {
    try {
      manager.checkTourInfos();
      if (cachedOnly == 1) {
        return eie.b().a(PopulateTourInfosTask.storedEntries(manager).toByteArray());
      }
      // Entries stored from here on are newer than syncTime, so saveSyncTime keeps them.
      long syncTime = System.currentTimeMillis();
      ValuePair response = (ValuePair) service.getTours().get();
      ItemListMessage entries;
      byte[] body;
      // Only a catalog answer carries the app build's status; 0 leaves the manager's as it is.
      int state = 0;
      if (response.first instanceof ItemListMessage) {
        entries = (ItemListMessage) response.first;
        body = entries.toByteArray();
      } else {
        CollectionInfo info = (CollectionInfo) ((eaz) response.first).b();
        body = info.toByteArray();
        manager.setPendingTours(edb.a((info.c == null ? Response.DEFAULT_INSTANCE : info.c).b));
        ProtoBuilder list = ItemListMessage.defaultInstance.createBuilder();
        list.copyOnWrite();
        ((ItemListMessage) list.instance).ensureItemsMutable();
        for (Object details : info.b) {
          ProtoBuilder entry = TourEntry3.DEFAULT_INSTANCE.createBuilder();
          entry.copyOnWrite();
          TourEntry3 tourEntry = (TourEntry3) entry.instance;
          tourEntry.details = (TourEntryDetails) details;
          tourEntry.updateTimeMillis = syncTime;
          tourEntry.bitField0 |= 1 | 16;
          ((ItemListMessage) list.instance).items.add(entry.build());
        }
        entries = (ItemListMessage) list.build();
        for (Object build : info.e) {
          ExpeditionsPrefs.saveLatestAppBuild(dependencies.context, (TourInfo2) build);
        }
        state = Math.max(1, DeprecationStatus.sizeForNumber(info.d));
      }
      final emc stored = emc.f();
      manager.queryTourCatalog(entries, eaz.b(new SingleResultCallback() {
        @Override
        public void onResult(Optional error) {
          if (error.a()) {
            stored.a((Throwable) error.b());
          } else {
            stored.a(Boolean.TRUE);
          }
        }
      }));
      stored.get();
      service.saveSyncTime(syncTime, service.getKind().name());
      Map map = new LinkedHashMap();
      for (Object item : entries.items) {
        Tour tour = PopulateTourInfosTask.tourFor(manager, (TourEntry3) item);
        map.put(tour.getName(), tour);
      }
      synchronized (manager) {
        manager.refreshMissingTours(ede.a(map), state == 0 ? manager.getState() : state);
      }
      manager.sourceDatas.put(service.getKind(), true);
      return eie.b().a(body);
    } catch (ExecutionException e) {
      return e.getCause();
    } catch (InterruptedException | RuntimeException e) {
      return e;
    }
  }

  @Override
  protected final void onPostExecute(Object result) {
    if (result instanceof Throwable) {
      manager.onQueryFailed((Throwable) result, service.getKind());
    } else {
      manager.onQueryResult((eia) result, service.getKind());
    }
  }
}
