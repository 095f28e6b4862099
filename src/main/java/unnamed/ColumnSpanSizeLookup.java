package unnamed;

import android.support.v7.widget.GridLayoutManager;

/**
 * A {@link GridLayoutManager.SpanSizeLookup} that gives items of view type 7 a single span and all
 * others the full span count.
 */
final class ColumnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final int spanCount;
    final TourListAdapter adapter;

    public ColumnSpanSizeLookup(TourListAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        // Type 7 takes one column and every other type the full row; with spanCount 3, three
        // type-7 items share a row.
        return adapter.getItemViewType(position) != 7 ? this.spanCount : 1;
    }
}
