package unnamed;

/**
 * The name TourListFragment gives a CatalogListener (its method references reload the lists when
 * the catalog changes).
 */
public interface TourCatalogListener extends CatalogListener {}
