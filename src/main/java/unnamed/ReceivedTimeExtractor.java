/*
 * Stateless singleton function returning a Request's i field; getHeartbeat applies it to the
 * current request.
 */
package unnamed;

final class ReceivedTimeExtractor implements ValueExtractor {
    static final ValueExtractor INSTANCE = new ReceivedTimeExtractor();

    private ReceivedTimeExtractor() {
    }

    @Override
    public final Object apply(final Object o) {
        return ((Request) o).i;
    }
}
