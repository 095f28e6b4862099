// Stand-in for protobuf-lite's AbstractMessageLite.Builder (the root of every builder), whose
// static addAll is fcl's.
package unnamed;

import java.util.List;

public abstract class MessageBuilderBase {
    MessageBuilderBase() {
    }

    public static void addAll(Iterable values, List list) {
        fcl.addAll(values, list);
    }
}
