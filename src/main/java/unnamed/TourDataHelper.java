/*
 * Reads display and download facts from a TourEntry3, treating a missing details or metadata
 * message as its default instance, so no getter dereferences null there. Download lookups go
 * through the shared TourDownloadManager: the download and expiration futures are made on first
 * request, run on the manager's executor and cached for later calls, and both check that the tour
 * is marked downloaded. getTourLocation turns the tour into a URL, local for downloaded tours and
 * the catalog URL otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Wraps a {@link TourEntry3} and exposes its basic information.
 */
public final class TourDataHelper {
  public final TourEntry3 tour;
  private final TourDownloadManager downloadManager;
  /**
   * Built by the first getExpirationFuture call and never cleared, so each later call returns the
   * same instance.
   */
  private LifecycleObserver expirationFuture = null;
  /**
   * Same lifetime as expirationFuture, through getDownloadFuture.
   */
  private LifecycleObserver downloadFuture = null;

  public TourDataHelper(TourEntry3 tour, Context context) {
    this.downloadManager = TourDownloadManager.getInstance(context);
    this.tour = tour;
  }

  public final String getTitle() {
    TourEntryDetails details = tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    // A missing title falls back to the default message too; the text is its field a.
    return (metadata.title == null ? TextMessage.defaultInstance : metadata.title).a;
  }

  /**
   * The subtitle's text, empty when the metadata has none.
   */
  public final String getSubtitle() {
    TourEntryDetails details = tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    return metadata.subtitle == null ? "" : metadata.subtitle.a;
  }

  /**
   * The cover image: the catalog entry's URL, which the repository serves the cover at; absent
   * when the entry has none.
   */
  public final eaz getCoverImagePath(AppStorage appStorage) {
    TourEntryDetails details = tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    // A null or empty URL gives eag.a; otherwise the URL is wrapped by eaz.b.
    return details.url == null || details.url.isEmpty() ? eag.a : eaz.b(details.url);
  }

  public final int getDownloadAvailability(Context context) {
    // Returns 1 when supportsAll accepts the capability set built from the tags, else 2 if the
    // context has all features, else 3.
    if (FeatureSupport.supportsAll(getRequiredCapabilities())) {
      return 1;
    } else {
      return FeatureSupport.hasAllFeatures(context, getRequiredCapabilities()) ? 2 : 3;
    }
  }

  public final OptionalValue getTourLocation(AppStorage appStorage) {
    // Downloaded tours map to the folder id/panoId, e.g. id t1 and panoId p give t1/p; app storage
    // is tried first, then packaged assets.
    if (isDownloaded()) {
      String tourUrl = getTourUrl();
      TourEntryDetails details = tour.details;
      if (details == null) {
        details = TourEntryDetails.defaultInstance;
      }
      TourMetadata metadata = details.metadata;
      if (metadata == null) {
        metadata = TourMetadata.defaultInstance;
      }
      String folder = metadata.panoId;
      String path = new StringBuilder(String.valueOf(tourUrl).length() + 1
          + String.valueOf(folder).length())
          .append(tourUrl).append("/").append(folder).toString();
      if (FileUtil.hasFileInDirectory(appStorage, path)) {
        String baseUrl = String.valueOf(appStorage.getBaseUrl());
        String pathString = String.valueOf(path);
        // The storage URL is the base URL followed directly by the path, with no separator added.
        return OptionalValue.of(pathString.length() != 0 ? baseUrl.concat(pathString)
            : new String(baseUrl));
      }
      else if (FileUtil.assetExists(appStorage.context.getApplicationContext(), path)) {
        return OptionalValue.of(new StringBuilder("file:///android_asset/".length() + "file:///"
            .length() + String.valueOf(path).length())
            .append("file:///android_asset/").append(path)
            .toString());
      }

      // A tour that is downloaded but found in neither place yields an absent value.
      return AbsentValue.INSTANCE;
    }
    TourEntryDetails details = tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    // Not downloaded: the catalog URL, unchecked here, so it may be empty.
    return OptionalValue.of(details.url);
  }

  public final LifecycleObserver getDownloadFuture() {
    // Checks that the tour is marked downloaded, hands a DownloadFutureTask keyed by the metadata
    // id and a fresh settable future to the manager's executor, and caches that future.
    if (this.downloadFuture == null) {
      TourDownloadManager tourDownloadManager = this.downloadManager;
      TourEntry3 tour = this.tour;
      TourEntryDetails details = tour.details;
      if (details == null) {
        details = TourEntryDetails.defaultInstance;
      }
      TourMetadata metadata = details.metadata;
      if (metadata == null) {
        metadata = TourMetadata.defaultInstance;
      }
      String urlForTour = metadata.id;
      Preconditions2.checkArgument(tour.downloaded,
          "Cannot request expiration for tour %s that is not downloaded", urlForTour);
      SettableLifecycleObserver settableFuture = new SettableLifecycleObserver();
      tourDownloadManager.executor.execute(new DownloadFutureTask(urlForTour,
          settableFuture));
      this.downloadFuture = settableFuture;
    }
    return this.downloadFuture;
  }

  public final String getTourName() {
    TourEntryDetails details = tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    Map localizedTitles = metadata.localizedTitles;
    TourEntryDetails details2 = this.tour.details;
    if (details2 == null) {
      details2 = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata2 = details2.metadata;
    if (metadata2 == null) {
      metadata2 = TourMetadata.defaultInstance;
    }
    TextMessage textMessage = metadata2.title;
    if (textMessage == null) {
      textMessage = TextMessage.defaultInstance;
    }
    // The localized title map goes in as a read-only view, with the plain title text as the second
    // argument.
    return LocalizedStrings.pickLocalized(Collections.unmodifiableMap(localizedTitles),
        textMessage.a);
  }

  public final int getSceneCount() {
    TourEntryDetails details = this.tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    // Missing metadata counts the default instance's scenes.
    return metadata.scenes.size();
  }

  private final edh getRequiredCapabilities() {
    TourEntryDetails details = this.tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    return ProtoHelper.buildFeatureSet(metadata.tags);
  }

  public final String getTourUrl() {
    TourEntryDetails details = this.tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    // This id is also the folder name in getTourLocation and the key for both futures.
    return metadata.id;
  }

  public final int getDownloadState(Context context) {
    // Returns 2 when this account's hash is in downloadedIds, else 3 if the tour is flagged
    // unavailable, else 1.
    String key = DialogHelper.getAccountHash(context);
    if (this.tour.downloadedIds.contains(key)) {
      return 2;
    }
    return this.tour.unavailable ? 3 : 1;
  }

  public final boolean isDownloaded() {
    return this.tour.downloaded;
  }

  /**
   * Returns whether any scene of this tour supports AR mode.
   */
  public final boolean hasSupportedScenes() {
    TourEntryDetails details = this.tour.details;
    if (details == null) {
      details = TourEntryDetails.defaultInstance;
    }
    TourMetadata metadata = details.metadata;
    if (metadata == null) {
      metadata = TourMetadata.defaultInstance;
    }
    List list = metadata.scenes;
    int size = list.size();
    // Returns at the first item from a scene's field i that isArMode accepts; a tour with no
    // scenes gives false.
    for (int i = 0; i < size; i++) {
      Iterator it = new feq(((ResultRecordMessage) list.get(i)).i).iterator();
      while (it.hasNext()) {
        if (ArRequirements.isArMode((Tour2) it.next())) {
          return true;
        }
      }
    }
    return false;
  }

  public final LifecycleObserver getExpirationFuture() {
    // Same once-only pattern as getDownloadFuture, except the ExpirationFutureTask also gets the
    // manager and the tour.
    if (this.expirationFuture == null) {
      TourDownloadManager tourDownloadManager = this.downloadManager;
      TourEntry3 tour = this.tour;
      TourEntryDetails details = tour.details;
      if (details == null) {
        details = TourEntryDetails.defaultInstance;
      }
      TourMetadata metadata = details.metadata;
      if (metadata == null) {
        metadata = TourMetadata.defaultInstance;
      }
      String urlForTour = metadata.id;
      Preconditions2.checkArgument(tour.downloaded,
          "Cannot request expiration for tour %s that is not downloaded", urlForTour);
      SettableLifecycleObserver settableFuture = new SettableLifecycleObserver();
      tourDownloadManager.executor.execute(new ExpirationFutureTask(tourDownloadManager,
          urlForTour, tour, settableFuture));
      this.expirationFuture = settableFuture;
    }
    return this.expirationFuture;
  }
}
