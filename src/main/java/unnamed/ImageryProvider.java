package unnamed;

/**
 * Three accessors, each returning an ImmutableSet.
 */
public interface ImageryProvider {

    ImmutableSet getPrimary();

    ImmutableSet getSecondary();

    ImmutableSet getTertiary();
}
