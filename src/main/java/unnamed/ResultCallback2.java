package unnamed;

/** A callback interface for a {@link TourDetail} result. */
public interface ResultCallback2 {

  /**
   * Receives the TourDetail when a request finishes.
   */
  void onResult(TourDataHelper results);
}
