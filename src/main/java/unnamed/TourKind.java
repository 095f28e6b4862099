package unnamed;

/**
 * A kind of tour source.
 */
public enum TourKind {
  /**
   * Kinds of tour source, as reported by TourService.getKind.
   */
  TOUR_REPO,
  POLY
}
