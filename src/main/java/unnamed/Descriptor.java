/*
 * Abstract description exposing a type, a key, a name and request info.
 */
package unnamed;

public abstract class Descriptor {
    public abstract Class getType();

    public abstract Object getKey();

    public abstract String getName();

    public abstract EmptyMarker getRequestInfo();
}
