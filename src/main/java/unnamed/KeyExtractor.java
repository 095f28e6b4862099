/*
 * Stateless singleton function that returns a Request's key field.
 */
package unnamed;

final class KeyExtractor implements ValueExtractor {
    static final ValueExtractor INSTANCE = new KeyExtractor();

    private KeyExtractor() {
    }

    @Override
    public final Object apply(final Object o) {
        return ((Request) o).key;
    }
}
