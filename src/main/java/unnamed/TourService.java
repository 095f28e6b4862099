/*
 * Contract for a tour repository: list tours, load them with progress forwarding, record sync
 * times, and report its TourKind.
 */
package unnamed;

/**
 * Basic abstraction over tour repositories.
 */
public interface TourService {

  elu getTours();

  elu loadTours(String str, boolean isLoadingRequired, TourProgressForwarder tourProgressForwarder);

  void saveSyncTime(long time, String tourType);

  TourKind getKind();
}
