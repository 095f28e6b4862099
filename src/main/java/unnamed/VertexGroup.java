/*
 * Holds a list of vertex streams; the mesh reader adds exactly one per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VertexGroup {
    public final List streams;

    public VertexGroup() {
        super();
        this.streams = new ArrayList();
    }
}
