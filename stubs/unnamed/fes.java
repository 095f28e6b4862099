// Stand-in for protobuf-lite's Internal.ProtobufList (obfuscated name fes): the list held by a
// repeated field, modifiable until its message is built. a() tells whether it can still be changed
// (isModifiable/isMutable are the names other callers use for it).
package unnamed;

import java.util.List;

public interface fes extends List {
    boolean a();

    default boolean isModifiable() {
        return a();
    }

    default boolean isMutable() {
        return a();
    }

    /** Makes the list immutable. */
    void b();

    /** A modifiable copy. */
    fes e(int capacity);
}
