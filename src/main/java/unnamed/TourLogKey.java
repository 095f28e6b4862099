package unnamed;

/** The parameters that TourLogger puts in its analytics events; each is keyed by its lower-cased name. */
public enum TourLogKey {
  TOUR_ID,
  TOUR_TYPE,
  SELECTED,
  SELECTED_INDEX,
  IS_GUIDING,
  EXPLORER_COUNT,
  EXIT_TO_VR,
  SEARCH_SOURCE,
  SEARCH_TERM
}
