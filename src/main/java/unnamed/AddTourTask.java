package unnamed;

/** Adds one Tour to tourInfos under its id, replacing any Tour with that id. */
final class AddTourTask implements Runnable {
  private final TourDownloadManager manager;
  private final Tour tour;

  AddTourTask(TourDownloadManager manager, Tour tour) {
    this.manager = manager;
    this.tour = tour;
  }

  @Override
  public final void run() {
    new ApplyTourMapTask(manager, ede.a().a(tour.getName(), tour).a()).run();
  }
}
