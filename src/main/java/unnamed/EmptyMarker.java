/*
 * Stateless singleton: a private constructor and one instance built in the static initializer.
 */
package unnamed;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE;

    private EmptyMarker() {
    }

    static {
        EmptyMarker emptyMarker = new EmptyMarker();
        INSTANCE = emptyMarker;
    }
}
