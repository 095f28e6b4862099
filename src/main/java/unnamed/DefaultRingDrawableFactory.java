/*
 * Stateless singleton; with no equals override it compares by identity, which is the comparison
 * RingContent.equals gets.
 */
package unnamed;

final class DefaultRingDrawableFactory {
    public static final DefaultRingDrawableFactory INSTANCE;

    private DefaultRingDrawableFactory() {
    }

    static {
        DefaultRingDrawableFactory defaultRingDrawableFactory = new DefaultRingDrawableFactory();
        INSTANCE = defaultRingDrawableFactory;
    }
}
