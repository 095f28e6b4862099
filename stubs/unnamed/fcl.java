// Stand-in for protobuf-lite's AbstractMessageLite (obfuscated name fcl): the root of every message
// class.
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class fcl {
    fcl() {
    }

    /** The message in the proto wire format. */
    public abstract byte[] toByteArray();

    /** Appends values to list; a null value throws NullPointerException and nothing is added. */
    public static void addAll(Iterable values, List list) {
        if (values instanceof Collection) {
            for (Object value : (Collection) values) {
                if (value == null) {
                    throw new NullPointerException("Element must not be null.");
                }
            }
            list.addAll((Collection) values);
            return;
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element must not be null.");
            }
            list.add(value);
        }
    }
}
