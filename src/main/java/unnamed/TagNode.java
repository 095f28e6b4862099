/*
 * Tree node that pairs a Tag with its child nodes, its depth and a list of Requirement limits;
 * TagNavigator reads these when it filters and expands entries.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TagNode {
    final Tag tag;
    final List children;
    final int depth;
    /**
     * Public, mutable and initially empty; TagNavigator counts each entry in a CountMap when the
     * node is selected.
     */
    public final List requirements = new ArrayList();

    public TagNode(Tag tag, List children, int depth) {
        this.tag = tag;
        this.children = children;
        this.depth = depth;
    }

    final String getDimensionId() {
        return this.tag.getDimensionId();
    }

    final String getId() {
        return this.tag.getId();
    }

    final String getParentId() {
        return this.tag.getParentId();
    }

    /**
     * Adds bit 8 for a tag excluded from analytics and passes the dimension id as groupId; an
     * empty id or name throws IllegalArgumentException.
     */
    public final BrowseTag toBrowseTag(int flags) {
        int tagFlags;
        if (!this.tag.isExcludeFromAnalytics()) {
            tagFlags = flags;
        } else {
            tagFlags = flags | 8;
        }

        String id = this.tag.getId();
        String name = this.tag.getName();
        int drawableRes = this.tag.getDrawableRes();
        int drawableColorRes = this.tag.getDrawableColorRes();
        String dimensionId = this.tag.getDimensionId();
        int depth = this.depth;
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id cannot be empty");
        } else {
            if (TextUtils.isEmpty(name)) {
                throw new IllegalArgumentException("name cannot be empty");
            } else {
                return new TagBrowseTag(id, name, drawableRes, drawableColorRes, dimensionId, depth, tagFlags);
            }
        }
    }
}
