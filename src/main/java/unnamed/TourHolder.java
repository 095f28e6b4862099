/*
 * Owns the single TourBuilder and the latest TourSnapshot built from it; each setTour call
 * replaces the snapshot with a fresh copy of the builder's merged values.
 */
package unnamed;

public final class TourHolder {
  public TourSnapshot snapshot;
  public final TourBuilder builder = new TourBuilder();

  public final TourSnapshot getSnapshot() {
    // The snapshot stays null until the first setTour, and reading it before then fails this null
    // check.
    Preconditions.checkNotNull(this.snapshot);
    return this.snapshot;
  }

  public final void setTour(int tag, TourInfo tourInfo) {
    // Once a snapshot exists, a new non-null tour's id is compared with the snapshot's and an
    // "Unexpected [a] != [b]" message is built; a null tour clears its slot without this check.
    if (this.snapshot != null && tourInfo != null) {
      String tourId = tourInfo.getId();
      Preconditions.a(Objects.equal(tourId, this.snapshot.tourId), (new StringBuilder(19 + String.valueOf(tourId).length() + String.valueOf(this.snapshot.tourId).length())).append("Unexpected [").append(tourId).append("] != [").append(this.snapshot.tourId).append("]").toString());
    }

    TourBuilder tourBuilder = this.builder;
    // Tag 2 fills the local slot; every other tag, including 3, fills the server slot.
    if (tag != 2) {
      tourBuilder.serverTour = tourInfo;
    } else {
      tourBuilder.localTour = tourInfo;
    }
    this.snapshot = new TourSnapshot(this.builder);
  }
}
