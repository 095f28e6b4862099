/*
 * Row key for one tour: keeps a TourCardState and a position, passes the position and 7 to
 * RequestKey, and exposes state fields that ItemCallback compares.
 */
package unnamed;

final class TourItem extends RequestKey {
  public final TourCardState state;
  public final int position;

  public TourItem(TourCardState state, int position) {
    super(position, 7);
    this.state = state;
    this.position = position;
  }

  public final PlaybackState getStatus() { return state.tourStatus; }

  public final boolean isDownloaded() { return state.isDownloadable; }

  public final int getProgress() { return state.position; }

  public final int getVersion() { return state.unselectedCount; }

  public final Tour getTourInfo() {
    return state.tour;
  }
}
