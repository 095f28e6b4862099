package unnamed;

/**
 * Told by TourCatalogService after each change that its tasks make to the catalog (entries set,
 * downloaded tours set, tours removed or dissociated).
 */
public interface CatalogListener {
  void onCatalogChanged();
}
