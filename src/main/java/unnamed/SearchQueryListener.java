package unnamed;

/** Told by the tour list adapter each time it has drawn the recent-search suggestions row. */
public interface SearchQueryListener {
  void onTourListRefreshed();
}
