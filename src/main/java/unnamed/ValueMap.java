/*
 * Wraps a Map given at construction in the public final field values.
 */
package unnamed;

import java.util.Map;

public final class ValueMap {
    public final Map values;

    public ValueMap(final Map values) {
        this.values = values;
    }
}
