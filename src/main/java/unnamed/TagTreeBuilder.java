/*
 * Turns a Tag and its nested child tags into a TagNode tree, depth-first, and records every node
 * in the caller's map under its tag id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TagTreeBuilder {
    public final TagConfig config;

    public TagTreeBuilder(TagConfig config) {
        this.config = config;
    }

    /**
     * Children are built and registered before their parent, each one level deeper than
     * startDepth; a repeated id throws IllegalArgumentException after put has already replaced the
     * earlier node.
     */
    public final TagNode buildNode(Tag parent, String dimensionId, int startDepth, Map nodeById) {
        List children = new ArrayList(parent.getChildren().size());
        Iterator iterator = parent.getChildren().iterator();

        while (iterator.hasNext()) {
            Tag child = (Tag) iterator.next();
            TagNode childNode = this.buildNode(child, dimensionId, startDepth + 1, nodeById);
            children.add(childNode);
        }
        TagNode node = new TagNode(parent, children, startDepth);

        if (nodeById.put(node.getId(), node) != null) {
            throw new IllegalArgumentException(String.valueOf(node.getId()).length() != 0 ? "duplicate tag id ".concat(String.valueOf(node.getId())) : new String("duplicate tag id "));
        } else {
            return node;
        }
    }
}
