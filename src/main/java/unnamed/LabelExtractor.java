/*
 * Stateless singleton function that returns a Request's label field.
 */
package unnamed;

final class LabelExtractor implements ValueExtractor {
    static final ValueExtractor INSTANCE = new LabelExtractor();

    private LabelExtractor() {
    }

    @Override
    public final Object apply(final Object o) {
        return ((Request) o).label;
    }
}
