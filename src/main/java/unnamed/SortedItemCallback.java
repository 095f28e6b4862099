/*
 * SortedList callback for ResultsAdapter. Its superclass forwards inserts, removals, moves and
 * changes to the adapter passed at construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

import java.util.Objects;

/**
 * Items are ordered by view type. Their contents are never treated as the same.
 */
final class SortedItemCallback extends SortedListAdapterCallback {
    public SortedItemCallback(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public final int compare(Object object, Object object2) {
        Wrapper wrapper = (Wrapper) object;
        Wrapper wrapper2 = (Wrapper) object2;
        // Equal types compare as 0. For example, a type-1 wrapper and a type-2 wrapper give a
        // negative result, so the type-1 wrapper comes first.
        return Integer.compare(ViewUtil.getViewType(wrapper), ViewUtil.getViewType(wrapper2));
    }

    @Override
    public final boolean areContentsTheSame(Object object, Object object2) {
        Wrapper wrapper = (Wrapper) object;
        Wrapper wrapper2 = (Wrapper) object2;
        // Returning false makes every matched item count as changed, so it is rebound on each
        // update.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object object, Object object2) {
        // Identity uses the wrapper's equals, and a null is equal only to a null.
        return Objects.equals((Wrapper) object, (Wrapper) object2);
    }
}
