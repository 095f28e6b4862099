/*
 * Snapshot of one tour card: the tour, its state read at construction, downloadability, position
 * and a count of viewpoints that do not cover the tour's route. equals and hashCode both use all
 * five fields, so two states match only when every field matches. isUnavailable separately judges
 * a tour from its started state, the network and feature support.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TourCardState {
  public final Tour tour;
  public final PlaybackState tourStatus;
  public final boolean isDownloadable;
  public final int position;
  public final int unselectedCount;
  public TourCardState(Tour tour, ViewpointSource viewpointSource, int position, boolean isDownloadable) {
    this.tour = tour;
    this.tourStatus = tour.getState();
    this.isDownloadable = isDownloadable;
    this.position = position;
    // The count is taken only for an active tour with a non-empty route. Each viewpoint that is
    // not active and whose extras lack any route id adds one. For example, three inactive
    // viewpoints where one holds every id give 2.
    int count = 0;
    if (this.tourStatus.isActive()) {
      List highlightedIds = tour.getRoute();
      if (!highlightedIds.isEmpty()) {
        // viewpointSource is cast to ExplorerRegistry here, and the cast throws ClassCastException
        // for any other type.
        Iterator viewpoints = ((ExplorerRegistry) viewpointSource).getViewpoints().values().iterator();
        while (viewpoints.hasNext()) {
          Viewpoint viewpoint = (Viewpoint) viewpoints.next();
          if (!viewpoint.isActive && !viewpoint.extras.containsAll(highlightedIds)) {
            count++;
          }
        }
      }
    }
    this.unselectedCount = count;
  }

  protected static boolean isUnavailable(Tour tour, Context context) {
    boolean isNetworkAvailable;
    boolean hasUnsupportedFeatures;
    boolean unavailable = false;
    boolean started = tour.getState().isStarted();
    // A started tour counts as reachable even offline.
    boolean z = NetworkUtil.isConnected(context) || started;
    isNetworkAvailable = z;
    if (started) {
      hasUnsupportedFeatures = false;
    } else if (FeatureSupport.supportsAll(tour.getRoute())) {
      hasUnsupportedFeatures = false;
    } else {
      hasUnsupportedFeatures = true;
    }
    // A tour that is not started is unavailable when offline or when FeatureSupport rejects any
    // part of its route. A started tour never is.
    if (!isNetworkAvailable || hasUnsupportedFeatures) {
      unavailable = true;
    }
    return unavailable;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || !(other instanceof TourCardState)) {
      return false;
    }
    TourCardState tourCardState = (TourCardState) other;
    if (this.tour.equals(tourCardState.tour) && ObjectsUtil.a(this.tourStatus, tourCardState.tourStatus)
            && this.isDownloadable == tourCardState.isDownloadable && this.position == tourCardState.position
            && this.unselectedCount == tourCardState.unselectedCount) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.tour, this.tourStatus, Boolean.valueOf(this.isDownloadable), Integer.valueOf(this.position), Integer.valueOf(this.unselectedCount)});
  }
}
