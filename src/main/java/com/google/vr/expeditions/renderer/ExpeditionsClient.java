/*
 * Answers a caller that passes tour ids or serialized messages, returning bitmaps, numbers or
 * serialized messages built here. Download, cancel, delete, filter and refresh requests are
 * wrapped in runnables and posted to MainThreadExecutor, so those methods return before the work
 * runs. Tour data is looked up first in tourManager.tourInfos and, failing that, fetched from
 * tourCatalogService with a blocking wait. Tour-state events received through EventBus rebuild the
 * cached tourCategories list and are relayed to the SceneEventListener, so category queries only
 * reflect the last query-finished event that changed the response. Download progress is drawn into
 * one shared bitmap, and per-account flags are read and written through AccountPrefs.
 */
package com.google.vr.expeditions.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.expeditions.common.events.TourStateEvents$QueryToursFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDeletionEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCanceledEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AccountPrefs;
import unnamed.AppStorage;
import unnamed.ClientStringDismissRunnable;
import unnamed.ClientStringRefreshRunnable;
import unnamed.ClientStringRunnable;
import unnamed.ColorResources;
import unnamed.ErrorCode;
import unnamed.ErrorDetail;
import unnamed.ExpeditionsPrefs;
import unnamed.FileUtil;
import unnamed.FilterToursRunnable;
import unnamed.ImageLoader;
import unnamed.ItemList;
import unnamed.LoaderRestartRunnable;
import unnamed.LocalizedStrings;
import unnamed.MainThreadExecutor;
import unnamed.NetworkUtil;
import unnamed.ObjectsUtil;
import unnamed.ProgressDrawable;
import unnamed.Query;
import unnamed.RatingListMessage;
import unnamed.RefreshToursRunnable;
import unnamed.RemoteTourInfo;
import unnamed.Scene;
import unnamed.SceneEventListener;
import unnamed.SearchHistoryStore;
import unnamed.RangeChecks;
import unnamed.ServiceConfig;
import unnamed.SourceLoadCallback;
import unnamed.StringConsumer;
import unnamed.SuggestionType;
import unnamed.Tour;
import unnamed.TourCategory;
import unnamed.TourCover;
import unnamed.TourDownloadManager;
import unnamed.TourDownloadProgressTracker;
import unnamed.TourDownloadState;
import unnamed.TourEntry3;
import unnamed.TourEntryDetails;
import unnamed.TourImage;
import unnamed.TourLogger;
import unnamed.ValueListMessage;
import unnamed.ValueOrException;
import unnamed.ExceptionResult;
import unnamed.ValueFuture;
import unnamed.TourMetadata;
import unnamed.Absent;
import unnamed.ImmutableList;
import unnamed.Wrapper;
import unnamed.eag;
import unnamed.eaz;
import unnamed.Optional;
import unnamed.eba;
import unnamed.edh;
import unnamed.fcl;
import unnamed.fdd;
import unnamed.fdr;
import unnamed.fea;
import unnamed.feg;
import unnamed.fes;
import unnamed.fev;
import unnamed.he;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExpeditionsClient {
    public TourDownloadManager tourManager;
    public final TourCatalogService tourCatalogService;
    public SceneEventListener tourListener;
    public AppStorage contextHolder;
    public Context mainContext;
    public he helper;
    public StringConsumer guide;
    /**
     * Rebuilt only by the query-finished event handler and read by index in
     * getTourCategoryProtoBytes, so indexes are valid only until the next rebuild.
     */
    private List tourCategories = new ArrayList();
    /**
     * Last tour response seen; the category list is rebuilt only when a new response differs from
     * this one.
     */
    private eaz lastTourState = eag.a;
    public String searchQuery = "";
    public eaz searchHistoryOptional;
    /**
     * Categories whose query carries either of these tags are left out of tourCategories.
     */
    private static final edh EXCLUDED_TAGS = edh.a("c:ar", "c:vr");
    private ProgressDrawable progressDrawable;
    private final Bitmap downloadBitmap;
    private final Canvas downloadCanvas;
    public final TourLogger tourStatusTracker;
    public Optional accountOptional;
    public final TourDownloadProgressTracker downloadProgressTracker;
    private Bitmap defaultTourThumbnail;
    private Bitmap defaultSceneThumbnail;

    public ExpeditionsClient(AppStorage context, SceneEventListener listener, Context mainContext) {
        contextHolder = context;
        tourManager = TourDownloadManager.getInstance(context.context.getApplicationContext());
        tourCatalogService = tourManager.catalogService;
        tourListener = listener;
        this.mainContext = mainContext;
        // The drawable is 80x80 and the canvas is shifted by 8 pixels, so it sits inside the 96x96
        // bitmap with an 8-pixel margin on every side (8 + 80 + 8 = 96).
        progressDrawable = new ProgressDrawable(-1, ColorResources.getColor(this.contextHolder.context, 2131100376));
        progressDrawable.setBounds(0, 0, 80, 80);
        downloadBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        downloadCanvas = new Canvas(downloadBitmap);
        downloadCanvas.translate(8, 8);
        // Registers the @Subscribe methods below; from here on, tour-state events posted to the
        // default bus reach this object.
        EventBus.getDefault().register(this);
        tourStatusTracker = TourLogger.create(contextHolder.context.getApplicationContext());
        // Account is read once here, so the preference getters and setters below keep using it
        // even if the current account changes later.
        accountOptional = ExpeditionsPrefs.getCurrentAccount(contextHolder.context);
        downloadProgressTracker = new TourDownloadProgressTracker();
    }

    public void cancelDownloadTour(String query) {
        // Only queues the work; the caller gets no result or error from this call.
        MainThreadExecutor.INSTANCE.execute(new ClientStringDismissRunnable(this, query));
    }

    public void connectToGuide(String guideId) {
        // Forwards only when a guide consumer is set and guideId is neither null nor empty.
        if (!(guide == null || TextUtils.isEmpty(guideId))) {
            guide.accept(guideId);
        }
    }

    public void deleteTour(String query) {
        MainThreadExecutor.INSTANCE.execute(new ClientStringRefreshRunnable(this, query));
    }

    public byte[] downloadTour(String query) {
        // The reply starts as NO_ERROR; setting b also sets bit 1 of a so the code is marked
        // present when serialized.
        fea builder = ErrorDetail.DEFAULT_INSTANCE.createBuilder();
        ErrorCode error = ErrorCode.NO_ERROR;
        builder.copyOnWrite();
        ErrorDetail message = (ErrorDetail) builder.instance;
        message.b = error.number;
        message.a = 1 | message.a;
        Context context = contextHolder.context;
        // Reads the wifi-only flag for the account current at call time, not the cached
        // accountOptional.
        boolean onWifi = AccountPrefs.isFlagEnabled(context, ExpeditionsPrefs.getCurrentAccount(context));
        // Download is queued when on Wi-Fi, or when the wifi-only flag is off and some connection
        // exists; with the flag on and only mobile data, the reply becomes NO_INTERNET.
        if (NetworkUtil.isConnectedToWifi(context) || !onWifi && NetworkUtil.isConnected(context)) {
            MainThreadExecutor.INSTANCE.execute(new ClientStringRunnable(this, query));
        } else {
            error = ErrorCode.NO_INTERNET;
            builder.copyOnWrite();
            message = (ErrorDetail) builder.instance;
            message.b = error.number;
            message.a |= 1;
        }
        // The step is logged whether or not the download was queued: 3 for ids with the poly
        // prefix, otherwise 1.
        tourStatusTracker.logTourStep(query, FileUtil.hasPolyPrefix(query) ? 3 : 1);
        // NO_ERROR here means only that the request was queued; the download's own outcome is not
        // reported through this reply.
        return ((ErrorDetail) builder.build()).toByteArray();
    }

    public void filterTours(byte[] data) {
        MainThreadExecutor.INSTANCE.execute(new FilterToursRunnable(this, data));
    }

    public Bitmap getDecodedSceneThumbnailBitmap(String tourId, int index) {
        if (!eba.a(tourId)) {
            // Looks up the scene at this index of the tour; a missing tour, a missing scene and a
            // failed image load all fall back to the cached default scene thumbnail.
            Scene scene = tourManager.tourInfos.getLink(tourId, index);
            if (scene != null) {
                AppStorage storage = contextHolder;
                Context context = storage.context;
                String baseUrl = String.valueOf(storage.getBaseUrl());
                String name = scene.name;
                String panoId = scene.getPanoId();
                int nameLength = String.valueOf(name).length();
                int panoIdLength = String.valueOf(panoId).length();
                // Capacity counts the 15 fixed characters, "/" plus "/thumbnail.jpg", so name "x"
                // and panoId "y" give "x/y/thumbnail.jpg".
                String thumbnailPath = String.valueOf(new StringBuilder(nameLength + 15 + panoIdLength).append(name).append("/").append(panoId).append("/thumbnail.jpg").toString());
                // thumbnailPath always holds at least those 15 characters, so the concat branch is
                // the one taken and the URL is baseUrl followed by the path.
                Bitmap thumbnail = ImageLoader.loadBitmap(context, thumbnailPath.length() == 0 ? new String(baseUrl) : baseUrl.concat(thumbnailPath));
                if (thumbnail == null) {
                    return getDefaultSceneThumbnail();
                }
                return thumbnail;
            }
            return getDefaultSceneThumbnail();
        }
        return getDefaultSceneThumbnail();
    }

    public Bitmap getDecodedThumbnailBitmap(String path, int width, int height, boolean fit) {
        // Unlike the scene and tour variants, this one has no default image and returns null.
        if (eba.a(path)) {
            return null;
        }
        return ImageLoader.loadBitmap(contextHolder.context, path, width, height, fit);
    }

    public Bitmap getDecodedTourThumbnailBitmap(String tourId) {
        if (eba.a(tourId)) {
            return getDefaultTourThumbnail();
        }
        // loadTour may block for up to 10 seconds while it queries the catalog service.
        Tour tour = loadTour(tourId);
        if (tour != null) {
            // Tour images are loaded at 720x360 with fit false, using the tour key as the path.
            Bitmap tourBitmap = ImageLoader.loadBitmap(contextHolder.context, tour.getTourKey(), 720, 360, false);
            if (tourBitmap == null) {
                return getDefaultTourThumbnail();
            }
            return tourBitmap;
        }
        return getDefaultTourThumbnail();
    }

    private final Bitmap getDefaultSceneThumbnail() {
        // Loaded lazily on first need and reused afterwards, so the asset is decoded at most once
        // unless loading returned null.
        if (defaultSceneThumbnail == null) {
            defaultSceneThumbnail = ImageLoader.loadBitmap(contextHolder.context, "file:///android_asset/default_scene_thumbnail.jpg");
        }
        return defaultSceneThumbnail;
    }

    private final Bitmap getDefaultTourThumbnail() {
        if (defaultTourThumbnail == null) {
            // Reuses the scene thumbnail asset, decoded at the tour size of 720x360 and cached
            // separately from the scene copy.
            defaultTourThumbnail = ImageLoader.loadBitmap(contextHolder.context, "file:///android_asset/default_scene_thumbnail.jpg", 720, 360, false);
        }
        return defaultTourThumbnail;
    }

    public Bitmap getDownloadBitmap(String query) {
        int percent = getDownloadProgress(query);
        // Clamps to 0..100, so -5 draws as 0 and 150 as 100 before being scaled to 0.0..1.0 for
        // the drawable.
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        progressDrawable.setVisible(true, false);
        progressDrawable.setProgress(((float) percent) / 100.0f);
        // Draws onto the shared canvas and returns the same bitmap object every call, so a caller
        // keeping an earlier result sees it change.
        progressDrawable.draw(downloadCanvas);
        return downloadBitmap;
    }

    public int getDownloadProgress(String query) {
        Tour tour = tourManager.tourInfos.getScene(query);
        if (tour == null) {
            // Tours unknown to tourInfos get their value from the progress tracker; known tours
            // report their state code instead.
            return downloadProgressTracker.getProgress(query);
        }
        return tour.getState().getCode();
    }

    public int getNumOfTourCategories() {
        return tourCategories.size();
    }

    private final Tour loadTour(String tourIdToLoad) {
        Tour tour = tourManager.tourInfos.getScene(tourIdToLoad);
        if (tour == null) {
            // Blocks the calling thread for up to 10 seconds waiting for the catalog callback to
            // fill the future.
            ValueFuture remoteLoadTour = new ValueFuture();
            tourCatalogService.getEntriesById(tourIdToLoad, new SourceLoadCallback(remoteLoadTour));
            ValueOrException tourEntry;
            try {
                tourEntry = remoteLoadTour.get(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt is turned into a failed result so it is logged below like any other
                // failure.
                tourEntry = new ExceptionResult(e);
            }
            // Kind 1 carries a value; any other kind is logged and the method falls through to
            // return null.
            if (tourEntry.getKind() != 1) {
                String str1 = "ExpeditionsClient";
                String str2 = "Could not get tour ";
                int length = String.valueOf(tourIdToLoad).length();
                String str = "from either TourInfoManager or TourCatalogService";
                // Capacity 68 is the 19 characters of the first fixed text plus the 49 of the
                // second.
                Log.e(str1, new StringBuilder(length + 68).append(str2).append(tourIdToLoad).append(str).toString(), tourEntry.getException());
            } else {
                TourEntryDetails details = ((TourEntry3) tourEntry.getValue()).details;
                if (details == null) {
                    // Missing details or metadata are replaced with default instances, so the
                    // built Tour never receives null for them.
                    details = TourEntryDetails.DEFAULT_INSTANCE;
                }
                RemoteTourInfo remoteInfo = new RemoteTourInfo(details.metadata == null ? TourMetadata.DEFAULT_INSTANCE : details.metadata, details.url, Absent.INSTANCE, ImmutableList.of());
                Tour tourInfo = new Tour();
                // The tour built from catalog data is returned to the caller; the url comes
                // straight from the details.
                tourInfo.setPendingTour(remoteInfo, null);
                return tourInfo;
            }
        }
        return tour;
    }

    public byte[] getSearchSuggestions() {
        fea messageBuilder = RatingListMessage.defaultInstance.createBuilder();
        // With no ready tours, an empty message is serialized.
        if (tourManager.getReadyTours().isEmpty()) {
            return ((RatingListMessage) messageBuilder.build()).toByteArray();
        }
        int size = tourManager.getReadyTours().size();
        for (int i = 0; i < size; i++) {
            String tourId = (String) tourManager.getReadyTours().get(i);
            messageBuilder.copyOnWrite();
            RatingListMessage message = (RatingListMessage) messageBuilder.instance;
            // Throws NullPointerException on a null id before it reaches the message.
            tourId.getClass();
            // The list is swapped for a mutable copy before the first add when message.a.a() is
            // false.
            if (!message.a.a()) {
                message.a = feg.mutableCopy(message.a);
            }
            message.a.add(tourId);
        }
        return ((RatingListMessage) messageBuilder.build()).toByteArray();
    }

    public byte[] getTourCategoryProtoBytes(int index) {
        // An index outside the list throws from List.get; the null branch only runs if the list
        // holds a null entry.
        TourCategory tourCategory = (TourCategory) tourCategories.get(index);
        if (tourCategory == null) {
            // Capacity 43 is the 32 characters of the text plus 11 for the longest int, such as
            // -2147483648.
            Log.e("ExpeditionsClient", new StringBuilder(43).append("Cannot find category with index:").append(index).toString());
            return null;
        }
        return tourCategory.toByteArray();
    }

    public byte[] getTourCoverProtoBytes(String tourId) {
        fea messageBuilder = TourCover.DEFAULT_INSTANCE.createBuilder();
        Tour tour = loadTour(tourId);
        int status;
        if (tour != null) {
            String tourName = tour.getName();
            messageBuilder.copyOnWrite();
            TourCover message = (TourCover) messageBuilder.instance;
            tourName.getClass();
            // Bits of bitField0 mark fields present: 1 status, 2 name, 4 title, 8 thumbnail path,
            // 16 hasUrls.
            message.bitField0 |= 2;
            message.name = tourName;
            List scenes = tour.getScenes();
            int size = scenes.size();
            boolean hasUrls = false;
            for (int i = 0; i < size; i++) {
                Scene scene = (Scene) scenes.get(i);
                fea builder = TourImage.DEFAULT_INSTANCE.createBuilder();
                String panoId = scene.getPanoId();
                builder.copyOnWrite();
                TourImage message2 = (TourImage) builder.instance;
                panoId.getClass();
                message2.bitField0 |= 1;
                message2.panoId = panoId;
                String sceneName = scene.getLocalizedName();
                builder.copyOnWrite();
                message2 = (TourImage) builder.instance;
                sceneName.getClass();
                message2.bitField0 |= 2;
                message2.name = sceneName;
                TourImage image = (TourImage) builder.build();
                messageBuilder.copyOnWrite();
                message = (TourCover) messageBuilder.instance;
                image.getClass();
                if (!message.images.a()) {
                    message.images = feg.mutableCopy(message.images);
                }
                message.images.add(image);
                // hasUrls becomes true as soon as one scene's url passes eba.a, and stays true.
                if (!eba.a(scene.getUrl())) {
                    hasUrls = true;
                }
            }
            String tourTitle = tour.getTitle();
            messageBuilder.copyOnWrite();
            message = (TourCover) messageBuilder.instance;
            tourTitle.getClass();
            message.bitField0 |= 4;
            message.title = tourTitle;
            if (tour.getState().isActive()) {
                status = 4;
            } else {
                status = 2;
            }
            messageBuilder.copyOnWrite();
            message = (TourCover) messageBuilder.instance;
            // Stored as status minus one, so an active tour gets 3 and an inactive one 1.
            message.status = status - 1;
            message.bitField0 |= 1;
            String tourKey = tour.getTourKey();
            messageBuilder.copyOnWrite();
            message = (TourCover) messageBuilder.instance;
            tourKey.getClass();
            message.bitField0 |= 8;
            message.thumbnailPath = tourKey;
            messageBuilder.copyOnWrite();
            message = (TourCover) messageBuilder.instance;
            message.bitField0 |= 16;
            message.hasUrls = hasUrls;
        } else {
            // When no tour is found, only an error title from resources and status 1 are set;
            // name, images and thumbnail path stay unset.
            String tourLoadErrorTitle = contextHolder.context.getString(2131886310);
            messageBuilder.copyOnWrite();
            TourCover message3 = (TourCover) messageBuilder.instance;
            tourLoadErrorTitle.getClass();
            message3.bitField0 |= 4;
            message3.title = tourLoadErrorTitle;
            messageBuilder.copyOnWrite();
            message3 = (TourCover) messageBuilder.instance;
            message3.status = 1;
            message3.bitField0 |= 1;
        }
        return ((TourCover) messageBuilder.build()).toByteArray();
    }

    public void handleSearchHistory(byte[] queryData) {
        try {
            // A parse failure raises fev, which is caught below and only logged, leaving every
            // field unchanged.
            ValueListMessage message = (ValueListMessage) feg.parseFrom(ValueListMessage.defaultInstance, queryData, fdr.b());
            if (message.b.size() > 0) {
                // The first entry, when there is one, becomes the current query whatever the op
                // code.
                searchQuery = (String) message.b.get(0);
            }
            int opCode = RangeChecks.firstRange(message.a);
            if (opCode == 0) {
                // A missing op code is treated as 2, which restarts the loader.
                opCode = 2;
            }
            // 1: restart the loader, 2: store the queries, 3: clear the stored history
            switch (opCode - 1) {
                case 1:
                    // The restart is posted to the main looper of mainContext rather than run on
                    // the calling thread.
                    new Handler(mainContext.getMainLooper()).post(new LoaderRestartRunnable(this));
                    return;
                case 2:

                    List<String> recentSearches = message.b;
                    // Queries are stored lowercased, so "Mars" and "mars" are saved the same way;
                    // nothing is stored when searchHistoryOptional.a() is false.
                    if (searchHistoryOptional.a()) {
                        for (String query : recentSearches) {
                            ((SearchHistoryStore) searchHistoryOptional.b()).saveRecentQuery(query.toLowerCase());
                        }
                        return;
                    }
                    return;
                case 3:

                    if (searchHistoryOptional.a()) {
                        ((SearchHistoryStore) searchHistoryOptional.b()).truncateHistory(((SearchHistoryStore) searchHistoryOptional.b()).context.getContentResolver(), 0);
                        return;
                    }
                    return;
                default:
                    // Op code 1 lands here and does nothing.
                    return;
            }
        } catch (fev e) {
            Log.w("ExpeditionsClient", "Parsing search history proto failed");
        }
    }

    @Subscribe
    public void onEventMainThread(TourStateEvents$QueryToursFinishedEvent qtfEvent) {
        eaz newTourState = tourManager.getToursResponse();
        // Identical responses are ignored, so repeated finish events do not clear categories or
        // notify the listener.
        if (!ObjectsUtil.equal(lastTourState, newTourState)) {
            lastTourState = newTourState;
            tourCategories.clear();
            Iterator iterator = tourManager.getPendingTours().iterator();
            while (iterator.hasNext()) {
                Wrapper update = (Wrapper) iterator.next();
                // Only entries of kind 2 holding a horizontal suggestions list contribute
                // categories.
                if (update.a == 2 && SuggestionType.forNumber(((ItemList) update.b).a) == SuggestionType.HORIZONTAL_SUGGESTIONS_LIST) {
                    ItemList listItems;
                    if (update.a == 2) {
                        listItems = (ItemList) update.b;
                    } else {
                        listItems = ItemList.DEFAULT_INSTANCE;
                    }
                    List list = listItems.b;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Query query = (Query) list.get(i);
                        // A query tagged ["c:vr", "space"] shares a tag with the excluded set and
                        // is skipped; ["space"] is kept.
                        if (Collections.disjoint(query.b, EXCLUDED_TAGS)) {
                            List list2 = tourCategories;
                            fea builder = TourCategory.DEFAULT_INSTANCE.createBuilder();
                            String localisedTitle = LocalizedStrings.localize(query);
                            builder.copyOnWrite();
                            TourCategory message = (TourCategory) builder.instance;
                            localisedTitle.getClass();
                            message.bitField0 |= 1;
                            message.title = localisedTitle;
                            fes tags = query.b;
                            builder.copyOnWrite();
                            message = (TourCategory) builder.instance;
                            if (!message.tags.a()) {
                                message.tags = feg.mutableCopy(message.tags);
                            }
                            // Copies all of the query's tags into the category, including ones
                            // outside the excluded set.
                            fcl.addAll(tags, message.tags);
                            String locale = query.e;
                            builder.copyOnWrite();
                            message = (TourCategory) builder.instance;
                            locale.getClass();
                            message.bitField0 |= 2;
                            message.locale = locale;
                            list2.add((TourCategory) builder.build());
                        }
                    }
                }
            }
            // The listener is told after the whole list is rebuilt, so it reads complete
            // categories.
            tourListener.onSceneReset();
            tourListener.onSceneCleared();
        }
    }

    @Subscribe
    public void onEventMainThread(TourStateEvents$TourDeletionEvent bppEvent) {
        // Passes the deleted tour's value straight to the listener.
        tourListener.onQueryChanged(bppEvent.value);
    }

    @Subscribe
    public void onEventMainThread(TourStateEvents$TourDownloadCanceledEvent bppEvent) {
        tourListener.onTourSelected(bppEvent.value);
    }

    @Subscribe
    public void onEventMainThread(TourStateEvents$TourDownloadCompletedEvent bppEvent) {
        fea messageBuilder = TourDownloadState.DEFAULT_INSTANCE.createBuilder();
        String tourId = bppEvent.value;
        messageBuilder.copyOnWrite();
        TourDownloadState message = (TourDownloadState) messageBuilder.instance;
        tourId.getClass();
        if (!message.tourIds.a()) {
            message.tourIds = feg.mutableCopy(message.tourIds);
        }
        message.tourIds.add(tourId);
        // Progress 0 marks the tour as downloading (state 1) and records it in the tracker; any
        // other value reports state 2 without touching the tracker.
        if (bppEvent.progress == 0) {
            messageBuilder.copyOnWrite();
            message = (TourDownloadState) messageBuilder.instance;
            message.state = 1;
            message.bitField0 |= 1;
            downloadProgressTracker.markDownloading(bppEvent.value);
        } else {
            messageBuilder.copyOnWrite();
            message = (TourDownloadState) messageBuilder.instance;
            message.state = 2;
            message.bitField0 |= 1;
        }
        // The message always holds exactly one tour id.
        tourListener.onTourUpdated((TourDownloadState) messageBuilder.build());
    }

    public void refreshTours() {
        MainThreadExecutor.INSTANCE.execute(new RefreshToursRunnable(this));
    }

    public void setDownloadOverWifiOnly(boolean isChecked) {
        // Written for the account captured at construction, which shouldDownloadOverWifiOnly reads
        // back.
        AccountPrefs.writeBoolean(contextHolder.context, accountOptional, isChecked);
    }

    public void setSendNotifications(boolean isChecked) {
        Context context = contextHolder.context;
        // The key is a string resource, so this flag is stored in the same per-account preferences
        // the getter reads.
        AccountPrefs.getPrefs(context, accountOptional).edit().putBoolean(context.getString(2131886755), isChecked).apply();
    }

    public boolean shouldDownloadOverWifiOnly() {
        return AccountPrefs.isFlagEnabled(contextHolder.context, accountOptional);
    }

    public boolean shouldSendNotifications() {
        return AccountPrefs.isOtherFlagEnabled(contextHolder.context, accountOptional);
    }

    public boolean updateTourAvailable(String tourId) {
        // Returns whatever the manager reports for this tour id.
        return tourManager.isTourDownloaded(tourId);
    }
}
