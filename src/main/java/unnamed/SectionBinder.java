package unnamed;

/**
 * An interface for a class that binds and draws a section of suggestions.
 */
public interface SectionBinder {
    /**
     * Binds and draws suggestions.
     * @param wrapper  The {@link Wrapper} that contains the results to draw.
     * @param config   The configuration for a result section.
     */
    ResultFuture bind(Wrapper wrapper, SectionConfig config);
}
