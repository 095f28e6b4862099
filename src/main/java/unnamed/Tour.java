/*
 * Presents a tour by reading every getter from the TourHolder's current snapshot, and tracks
 * playback in a separately synchronized PlaybackStateHolder. setCurrentTour and setPendingTour
 * fill the holder's local and server slots (tags 2 and 3), and each fill rebuilds the snapshot.
 * getDownloadStatus then compares the revisions those slots record. Snapshot getters fail until a
 * tour has been set, because the holder's snapshot starts null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/** An abstraction of a tour. */
public final class Tour {
  private static Optional optionalOf(String str) {
    // Null and empty strings both become Absent.INSTANCE, so callers see a single missing case.
    return str == null || TextUtils.isEmpty(str) ? Absent.INSTANCE : Optional.b(str);
  }

  public final PlaybackStateHolder stateHolder = new PlaybackStateHolder();
  public final TourHolder tourHolder = new TourHolder();

  public final String getName() {
    return tourHolder.getSnapshot().tourId;
  }

  public final String getAddress() {
    return tourHolder.getSnapshot().titleKey;
  }

  public final String getTitle() {
    // The snapshot's titleKey serves both as the lookup key here and as the raw value returned by
    // getAddress.
    return LocalizedStrings.pickLocalized(tourHolder.getSnapshot().texts, tourHolder.getSnapshot().titleKey);
  }

  public final String getSubtitle() {
    return tourHolder.getSnapshot().description;
  }

  /** A tour the catalog marks featured: its category tag "c:featured" (TagType.CATEGORY). */
  public final boolean isFeatured() {
    return tourHolder.getSnapshot().photoSets.contains("c:featured");
  }

  public final String getTourKey() {
    return tourHolder.getSnapshot().thumbnailUrl;
  }

  public final ImmutableList getRoute() {
    return tourHolder.getSnapshot().routes.asList();
  }

  public final List getScenes() {
    return tourHolder.getSnapshot().bounds;
  }

  public final Optional getMapOptional() {
    return optionalOf(tourHolder.getSnapshot().url);
  }

  public final Optional getThumbnailOptional() {
    return optionalOf(tourHolder.getSnapshot().shortUrl);
  }

  public final PlaybackState getState() {
    PlaybackStateHolder holder = this.stateHolder;
    synchronized (holder) {
      return holder.state;
    }
  }

  public final void setCurrentTour(TourInfo tourInfo) {
    tourHolder.setTour(2, tourInfo);
    // Playback is marked as playing only after the snapshot for the new local tour exists.
    stateHolder.setPlaying(true);
  }

  public final void setPendingTour(TourInfo tourInfo, ExtendedProvider remoteSource) {
    // setTour rebuilt the snapshot before the remote source was assigned, so it is rebuilt again
    // to include the source's sets and preview.
    this.tourHolder.setTour(3, tourInfo);
    TourHolder holder = this.tourHolder;
    TourBuilder builder = holder.builder;
    builder.remoteSource = remoteSource;
    holder.snapshot = new TourSnapshot(builder);
  }

  public final int getDownloadStatus(Context context) {
    ImmutableMap urls = tourHolder.getSnapshot().urls;
    // Key 2 holds the local slot's revision and set, key 3 the server slot's. With local 4 and
    // server 5 the code goes on to the feature checks; revisions 5 and 5, or a missing slot, give
    // 0.
    IndexedPoints currentTour = (IndexedPoints) urls.get(2);
    IndexedPoints pendingTour = (IndexedPoints) urls.get(3);
    return currentTour == null
        || pendingTour == null
        || currentTour.index >= pendingTour.index
            ? 0
            : FeatureSupport.supportsAll(pendingTour.points)
                ? 1
                : FeatureSupport.hasAllFeatures(context, pendingTour.points)
                    ? 2
                    : 3;
  }

  /**
   * Only 101 is rejected; other values, including negatives, are stored with status 1 and the
   * current playing flag is kept.
   */
  public final void setDownloadPercent(int percent) {
    PlaybackStateHolder holder = this.stateHolder;
    if (percent == 101) {
      throw new IllegalArgumentException(
          (new StringBuilder(57)).append("Can't explicitly set a downloading percentage 101").toString());
    }
    synchronized (holder) {
      holder.state = new PlaybackState(holder.state.playing, 1, percent);
    }
  }

  public final void reset() {
    PlaybackStateHolder holder = this.stateHolder;
    synchronized (holder) {
      // Keeps the playing flag while setting status 0 and percent -1.
      holder.state = new PlaybackState(holder.state.playing, 0, -1);
    }
  }

  public final boolean hasViewableScene() {
    List scenes = getScenes();
    int i = 0;
    for (int n = scenes.size(); i < n; i++) {
      Scene scene = (Scene) scenes.get(i);
      if (scene.hasSupportedViewingMode()) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return getName().hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    // Two tours are equal when their snapshot tour ids are equal, matching hashCode; both tours
    // need a snapshot to be set.
    return (other == this || other instanceof Tour) && getName().equals(((Tour) other).getName());
  }
}
