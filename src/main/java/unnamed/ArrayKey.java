package unnamed;

import java.util.Arrays;

/**
 * Represents one possible value for a set of fields, such as {"foo", 42} and being
 * able to use Object.hashCode and Object.equals so it can be used as a key for a HashMap.
 */
final class ArrayKey {

    static final Object[] EMPTY = new Object[0];

    static {
        new ArrayKey(EMPTY);
    }

    public final Object[] values;
    private final int hash;

    /**
     * The array is not copied and the hash is fixed here. Changing values after using this as a
     * map key breaks lookups.
     */
    public ArrayKey(Object... values) {
        this.values = values;
        hash = Arrays.hashCode(values);
    }

    @Override
    public final boolean equals(Object other) {
        // The cached hash rejects most unequal keys cheaply. Elements compare with equals, and
        // nested arrays compare by identity.
        return (other instanceof ArrayKey)
                && hash == ((ArrayKey) other).hash
                && Arrays.equals(values, ((ArrayKey) other).values);
    }

    @Override
    public final String toString() {
        return Arrays.toString(values);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
