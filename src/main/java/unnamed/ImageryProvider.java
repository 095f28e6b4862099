package unnamed;

/**
 * Three accessors, each returning an edh.
 */
public interface ImageryProvider {

    edh getPrimary();

    edh getSecondary();

    edh getTertiary();
}
