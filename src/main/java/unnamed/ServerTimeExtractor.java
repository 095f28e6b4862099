/*
 * Stateless singleton function returning a Request's i field; getHeartbeat applies it to the
 * pending request.
 */
package unnamed;

final class ServerTimeExtractor implements ValueExtractor {
    static final ValueExtractor INSTANCE = new ServerTimeExtractor();

    private ServerTimeExtractor() {
    }

    @Override
    public final Object apply(final Object o) {
        return ((Request) o).i;
    }
}
