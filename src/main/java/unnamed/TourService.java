package unnamed;

/**
 * Basic abstraction over tour repositories.
 */
public interface TourService {

  TourListResult getTours();

  TourListResult loadTours(String str, boolean isLoadingRequired, TourProgressForwarder tourProgressForwarder);

  void saveSyncTime(long time, String tourType);

  /**
   * Reports which TourKind backs this service.
   */
  TourKind getKind();
}
