package unnamed;

/**
 * A source of panorama viewpoints to distribute to.
 */
public interface ViewpointSource extends ViewpointProvider {}
