package unnamed;

/**
 * Tour information combined with the data of an extended provider.
 * @see TourInfo
 * @see ExtendedProvider
 */
public interface TourDetails extends TourInfo, ExtendedProvider {}
