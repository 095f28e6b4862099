/*
 * Singleton that coordinates catalog queries and tour downloads for two kinds, TOUR_REPO and POLY,
 * each with its own TourService client and TourDownloadQueue. startDownload routes a tour to the
 * matching queue, and every download reports back through one shared TourDownloadListener.
 * Per-kind query state lives in pendingQueries and sourceDatas. queryTours starts ToursQueryTasks,
 * the onQuery callbacks record responses and post events, and maybeFinishQueries reruns a pass
 * that was deferred while tasks were running. Catalog writes go to the native TourCatalogService
 * on its single-thread serviceExecutor.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.vr.expeditions.common.events.InternetConnectionEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$QueryToursFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDeletionEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCanceledEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class TourDownloadManager {
  public static final String TAG = TourDownloadManager.class.getSimpleName();
  /**
   * Created lazily by getInstance under the class lock and reused afterwards.
   */
  public static TourDownloadManager instance;
  public final TourLoader protoStore;
  public final SceneRegistry tourInfos;
  public final ede repositories;
  /**
   * Per-kind done flag; both start false, and allSourcesDone and queryTours read it.
   */
  public final Map sourceDatas;
  public final ExecutorService executor;
  public final TourCatalogService catalogService;

  /**
   * Ids recorded as downloaded; persistDownloadedTours always sends the whole set rather than a
   * change.
   */
  final Set downloadedTourIds;

  private final TourStatusChecker dependencies;
  private final TourDownloadCallback downloadCallback;
  private final Handler mainHandler;
  private final ede downloaders;
  /**
   * Per-kind handle on the latest ToursQueryTask, starting as eag.a. queryTours replaces an entry
   * only when no task is held or the held one is FINISHED.
   */
  private final Map pendingQueries;

  /**
   * Starts at 1, is set by refreshMissingTours and goes back to 1 when a query fails.
   */
  private int state;
  /**
   * Last query failure, kept until takeLastResult hands it out.
   */
  private eaz lastResult;
  private edb pendingTours;
  private edb readyTours;
  /**
   * Set when queryTours met a running task; maybeFinishQueries uses it to rerun the pass once all
   * tasks are done.
   */
  private boolean queriesPending;
  private eia toursResponse;

  /**
   * Repositories are built before the queues because each queue looks up its TourService by kind.
   * The event bus registration comes last, so onEvent only sees a fully set up manager.
   */
  private TourDownloadManager(TourStatusChecker dependencies, TourCatalogService catalogService) {
    downloadCallback = new TourDownloadListener(this);
    state = 1;
    lastResult = eag.a;
    pendingTours = edb.g();
    readyTours = edb.g();
    queriesPending = false;
    toursResponse = null;
    this.dependencies = dependencies;
    this.catalogService = catalogService;
    this.protoStore = new TourLoader(dependencies);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.tourInfos = new SceneRegistry();
    this.downloadedTourIds = new HashSet();
    edc initializingBuilder = ede.a();
    initializingBuilder.a(TourKind.TOUR_REPO, new TourRepoClient2(dependencies.context, dependencies));
    initializingBuilder.a(TourKind.POLY, new PolyTourClient(dependencies));
    this.repositories = initializingBuilder.a();
    edc downloaderBuilder = ede.a();
    // Both queues share the main-looper handler, so their result callbacks run on the main thread.
    downloaderBuilder.a(TourKind.TOUR_REPO, new TourDownloadQueue(dependencies.context, dependencies, (TourService) this.repositories.get(TourKind.TOUR_REPO), mainHandler));
    downloaderBuilder.a(TourKind.POLY, new TourDownloadQueue(dependencies.context, dependencies, (TourService) this.repositories.get(TourKind.POLY), mainHandler));
    this.downloaders = downloaderBuilder.a();
    this.sourceDatas = new ConcurrentHashMap();
    sourceDatas.put(TourKind.TOUR_REPO, false);
    sourceDatas.put(TourKind.POLY, false);
    this.pendingQueries = new ConcurrentHashMap();
    pendingQueries.put(TourKind.TOUR_REPO, eag.a);
    pendingQueries.put(TourKind.POLY, eag.a);
    executor = Executors.newFixedThreadPool(25);
    EventBus.getDefault().register(this);
  }

  /**
   * Every queue is asked. The tour is reset and a cancel event posted only for a queue whose
   * cancelQueued returns true, so an id that is queued nowhere changes nothing.
   */
  public final synchronized void cancelTour(String tourId) {
    for (Object downloader : downloaders.values()) {
      TourDownloadQueue tourDownloader = (TourDownloadQueue) downloader;
      if (tourDownloader.cancelQueued(tourId)) {
        Tour tourInfo = this.tourInfos.getScene(tourId);
        if (tourInfo != null) {
          tourInfo.reset();
        }
        EventBus.getDefault().post(new TourStateEvents$TourDownloadCanceledEvent(tourId));
      }
    }
  }

  /**
   * Applies the map, stores state and clears lastResult, then asks the catalog on serviceExecutor
   * which downloaded ids are missing. The future goes to MissingTourIdsCallback, and when it
   * completes MissingToursCallback persists the downloaded set.
   */
  final synchronized void refreshMissingTours(ede map, int state) {
    runSynchronously(new ApplyTourMapTask(this, map));
    this.state = state;
    lastResult = eag.a;
    emc future = emc.f();
    ProtoBuilder downloadRequestBuilder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
    downloadRequestBuilder.addAllTourIds(this.downloadedTourIds);
    DownloadRequest downloadRequest = (DownloadRequest) downloadRequestBuilder.build();
    TourCatalogService repository = this.catalogService;
    MissingTourIdsCallback callback = new MissingTourIdsCallback(this, future);
    TimedOperation op = TimingLog.create("TourCatalogService::getMissingTourIds");
    repository.serviceExecutor.execute(new GetMissingTourIdsTask(repository, op, downloadRequest, callback));
    elp.a(future, new MissingToursCallback(this), elf.INSTANCE);
  }

  /**
   * An id not in downloadedTourIds is ignored. Otherwise the tour is removed from the proto store,
   * playback is stopped, the smaller set is persisted and a deletion event is posted.
   */
  public final synchronized void deleteTour(String tourId) {
    if (this.downloadedTourIds.remove(tourId)) {
      this.protoStore.removeTour(tourId);
      this.tourInfos.getScene(tourId).stateHolder.setPlaying(false);
      persistDownloadedTours();
      EventBus.getDefault().post(new TourStateEvents$TourDeletionEvent(tourId));
    }
  }

  /**
   * Returns the position from TourDownloadQueue.enqueue, which is -1 for an id that is already
   * queued, or -1 when a repository tour is not in tourInfos.
   */
  public final synchronized int startDownload(TourEntry3 tourEntry) {
    TourEntryDetails tourEntryDetails = tourEntry.details;
    // Missing details or metadata fall back to default instances, so str then comes from the
    // default metadata.
    if (tourEntryDetails == null) {
      tourEntryDetails = TourEntryDetails.DEFAULT_INSTANCE;
    }
    TourMetadata tourMetadata = tourEntryDetails.metadata;
    if (tourMetadata == null) {
      tourMetadata = TourMetadata.DEFAULT_INSTANCE;
    }
    String str = tourMetadata.id;
    // The Poly route needs mask 8 set in bitField0 together with the poly flag, and it passes the
    // metadata so the queued request carries the tour proto.
    if ((tourEntry.bitField0 & 8) != 0 && tourEntry.poly) {
      TourDownloadQueue tourDownloader = (TourDownloadQueue) this.downloaders.get(TourKind.POLY);
      TourDownloadCallback tourDownloadCallback = this.downloadCallback;
      TourEntryDetails tourEntryDetails2 = tourEntry.details;
      if (tourEntryDetails2 == null) {
        tourEntryDetails2 = TourEntryDetails.DEFAULT_INSTANCE;
      }
      TourMetadata tourMetadata2 = tourEntryDetails2.metadata;
      if (tourMetadata2 == null) {
        tourMetadata2 = TourMetadata.DEFAULT_INSTANCE;
      }
      return tourDownloader.enqueue(str, true, tourDownloadCallback, eaz.b(tourMetadata2));
    } else {
      Tour tour = this.tourInfos.getScene(str);
      if (tour != null) {
        // Only repository tours are reset to 0% with an ongoing event here; the Poly route posts
        // nothing at enqueue time.
        int enqueueTour = ((TourDownloadQueue) this.downloaders.get(TourKind.TOUR_REPO)).enqueue(str, true, this.downloadCallback, eag.a);
        tour.setDownloadPercent(0);
        EventBus.getDefault().post(new TourStateEvents$TourDownloadOngoingEvent(str, 0));
        return enqueueTour;
      }
      return -1;
    }
  }

  /**
   * Returns the ah object at once; TourEntriesCallback receives it, with this manager, for the
   * catalog lookup by id.
   */
  public final ag loadTourInfoAsync(String tourId) {
    ah liveData = new ah();
    catalogService.getEntriesById(tourId, new TourEntriesCallback(this, liveData));
    return liveData;
  }

  final synchronized void checkTourInfos() {
    // The registry is populated only when it is empty, so later calls do nothing.
    if (this.tourInfos.sceneCount() == 0) {
      runSynchronously(new PopulateTourInfosTask(this));
    }
  }

  /**
   * An empty id list does nothing, and listener is then never called.
   */
  public final synchronized void removeTours(DownloadRequest downloadRequest, ResultListener listener) {
    int count;
    List list = downloadRequest.tourIds;
    if (!list.isEmpty()) {
      count = list.size();
      for (int i = 0; i < count; i++) {
        // deleteTour skips ids that are not downloaded, but every id is still removed from
        // tourInfos and from the catalog below.
        deleteTour((String) list.get(i));
      }
      final Set removed = new HashSet(list);
      runSynchronously(new RemoveTourInfosTask(this, removed));
      TourCatalogService build = this.catalogService;
      final RemoveToursCallback callback = new RemoveToursCallback(listener);
      TimedOperation op = TimingLog.create("TourCatalogService::removeTourIds");
      build.serviceExecutor.execute(new RemoveToursTask(build, op, downloadRequest, callback));
    }
  }

  public static synchronized TourDownloadManager getInstance(Context context) {
    // Fails fast with NullPointerException on a null context, even when the instance already
    // exists.
    context.getClass();
    if (instance == null) {
      Context context2 = context.getApplicationContext();
      TourStatusChecker dependencies = new TourStatusChecker(context2);
      TourCatalogService service = new TourCatalogService(dependencies);
      ebb.b(service.nativeHandle == 0, "TourCatalog already initialized");
      // The catalog database file TourCatalog.sqlite sits in the subdirectory returned by
      // FileUtils.getOrCreateSubdir.
      service.nativeHandle = service.nativeInit(new File(FileUtils.getOrCreateSubdir(service.transport.context, "/TourCatalog/").getAbsolutePath(), "TourCatalog.sqlite").getPath());
      // serviceExecutor is single-threaded, so the catalog tasks this class submits run one at a
      // time in submit order.
      service.serviceExecutor = Executors.newSingleThreadExecutor();
      service.backgroundExecutor = Executors.newSingleThreadExecutor();
      instance = new TourDownloadManager(dependencies, service);
    }
    return instance;
  }

  // Maps a tour kind to the type code sent with QueryToursFinishedEvent.
  private static int getTypeCode(TourKind tourKind) {
    // Depends on declaration order: ordinal 0 maps to 2, ordinal 1 maps to 3 and any other ordinal
    // maps to 1, so reordering TourKind changes the codes.
    switch (tourKind.ordinal()) {
      case 0:
        return 2;
      case 1:
        return 3;
      default:
        return 1;
    }
  }

  public final synchronized eaz getToursResponse() {
    // toursResponse stays null until a query callback gets a response, and it is never set back to
    // null.
    return eaz.c(toursResponse);
  }

  public final List getTourFiles(String tourId) {
    return this.protoStore.loadTourWithMeta(tourId).getBounds();
  }

  public final synchronized edb getPendingTours() {
    // Null falls back to edb.g(), unlike getReadyTours, which returns the field as it is.
    return this.pendingTours == null ? edb.g() : this.pendingTours;
  }

  public final boolean allSourcesDone() {
    for (Boolean complete : (Collection<Boolean>) this.sourceDatas.values()) {
      if (!complete.booleanValue()) {
        return false;
      }
    }
    return true;
  }

  public final TourMetadata getTourProtoOrThrow(String tourId) {
    TourMetadata tour = this.protoStore.readTourProto(tourId);
    if (tour != null) {
      return tour;
    }
    String valueOf = String.valueOf(tourId);
    throw new ProtoReadException(valueOf.length() != 0 ? "Unable to read proto file for tour ".concat(valueOf) : new String("Unable to read proto file for tour "));
  }

  /**
   * Runs the task on the calling thread under the class lock, so tasks passed here never overlap
   * with each other or with getInstance.
   */
  public static final synchronized void runSynchronously(Runnable runnable) {
    runnable.run();
  }

  public final synchronized void refreshPolyTours() {
    // queryTours still restarts every idle kind; naming only POLY changes just the flag passed for
    // TOUR_REPO.
    queryTours(edh.a(TourKind.POLY));
  }

  @Subscribe
  public void onEvent(InternetConnectionEvent event) {
    // A state of 0 is ignored; any other state queries both kinds unless every source is already
    // done.
    if (event.state != 0) {
      if (allSourcesDone()) {
        return;
      }
      queryTours(edh.a(TourKind.TOUR_REPO, TourKind.POLY));
    }
  }

  /**
   * Walks every kind, not only those in kinds. A kind with a task still running marks the pass as
   * pending, and any other kind gets a fresh ToursQueryTask. The task's third argument is 1 only
   * for a kind outside kinds whose source is already done; for example, refreshPolyTours with
   * TOUR_REPO done passes 1 for TOUR_REPO and 0 for POLY.
   */
  public final synchronized void queryTours(edh kinds) {
    boolean pending = false;
    Iterator it = this.pendingQueries.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      if (((eaz) entry.getValue()).a() && ((ToursQueryTask) ((eaz) entry.getValue()).b()).getStatus() != AsyncTask.Status.FINISHED) {
        pending = true;
      } else {
        TourKind tourKind = (TourKind) entry.getKey();
        int z = !kinds.contains(tourKind) && ((Boolean) this.sourceDatas.get(tourKind)).booleanValue() ? 1 : 0;
        entry.setValue(eaz.b(new ToursQueryTask(dependencies, (TourService) repositories.get(tourKind), z, this)));
        ((ToursQueryTask) ((eaz) entry.getValue()).b()).execute(new Void[0]);
      }
    }
    // Reflects only this pass, so it clears an earlier pending mark.
    this.queriesPending = pending;
  }

  /**
   * Not synchronized; listener is wrapped in CatalogEntriesCallback for the setEntries call.
   */
  final void queryTourCatalog(ItemListMessage request, final eaz listener) {
    this.catalogService.setEntries(request, new CatalogEntriesCallback(listener));
  }

  final synchronized void onQueryResult(eia response, TourKind kind) {
    // A null response keeps the previous one. The event's success flag is whether this response is
    // non-null, and its type code comes from getTypeCode.
    if (response != null) {
      toursResponse = response;
    }
    EventBus eventBus = EventBus.getDefault();
    boolean z = response != null;
    eventBus.post(new TourStateEvents$QueryToursFinishedEvent(z, getTypeCode(kind)));
    maybeFinishQueries();
  }

  /**
   * Same steps as onQueryResult.
   */
  final synchronized void onQueryFinished(eia response, TourKind kind) {
    if (response != null) {
      toursResponse = response;
    }
    EventBus eventBus = EventBus.getDefault();
    boolean z = response != null;
    eventBus.post(new TourStateEvents$QueryToursFinishedEvent(z, getTypeCode(kind)));
    maybeFinishQueries();
  }

  final synchronized void onQueryFailed(Throwable failure, TourKind kind) {
    // Resets state to 1 and stores the failure for takeLastResult before posting an unsuccessful
    // finish event.
    state = 1;
    lastResult = eaz.c(failure);
    Log.e(TAG, "Query ended in failure", failure);
    EventBus.getDefault().post(new TourStateEvents$QueryToursFinishedEvent(false, getTypeCode(kind)));
    maybeFinishQueries();
  }

  private final synchronized void maybeFinishQueries() {
    // Counts tasks that exist and are not FINISHED. Only when none remain and the last queryTours
    // pass was deferred does it rerun queryTours for both kinds.
    int unfinished = 0;
    Iterator it = this.pendingQueries.values().iterator();
    while (it.hasNext()) {
      eaz query = (eaz) it.next();
      if (query.a()) {
        if (!(((ToursQueryTask) query.b()).getStatus() == AsyncTask.Status.FINISHED)) {
          unfinished++;
        }
      }
    }
    if (unfinished == 0 && this.queriesPending) {
      queryTours(edh.a(TourKind.TOUR_REPO, TourKind.POLY));
    }
  }

  public final synchronized boolean isTourDownloaded(String tourId) {
    boolean z;
    Tour tourInfo = tourInfos.getScene(tourId);
    // True only when the tour's download status for the app context is 1.
    if (tourInfo.getDownloadStatus(dependencies.context) == 1) {
      z = true;
    } else {
      z = false;
    }
    return z;
  }

  /**
   * Not synchronized; builds a request from the current downloadedTourIds and sends the whole set
   * to the catalog on serviceExecutor.
   */
  public final void persistDownloadedTours() {
    ProtoBuilder downloadRequestBuilder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
    downloadRequestBuilder.addAllTourIds(this.downloadedTourIds);
    DownloadRequest downloadRequest = (DownloadRequest) downloadRequestBuilder.build();
    TourCatalogService repository = this.catalogService;
    SingleResultCallback callback = PersistToursCallback.INSTANCE;
    TimedOperation op = TimingLog.create("TourCatalogService::setToursDownloaded");
    repository.serviceExecutor.execute(new SetToursDownloadedTask(repository, op, downloadRequest, callback));
  }

  final synchronized void setPendingTours(edb tours) {
    this.pendingTours = tours;
  }

  final synchronized void setReadyTours(edb tours) {
    this.readyTours = tours;
  }

  /**
   * Each stored failure is handed out at most once, since the field is reset to eag.a on every
   * call.
   */
  public final synchronized eaz takeLastResult() {
    eaz result;
    result = this.lastResult;
    this.lastResult = eag.a;
    return result;
  }

  public final synchronized edb getReadyTours() {
    return this.readyTours;
  }

  public final synchronized int getState() {
    return this.state;
  }
}
