/*
 * Sets grid span sizes so that items the adapter reports as view type 2 take one span and every
 * other type fills a whole row. For example, with a span count of 3, three type 2 cards share a
 * row and a header-like item spans all 3.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

final class TourSpanSizeLookup extends SpanSizeLookup {
  final ToursAdapter adapter;
  final int spanCount;

  public TourSpanSizeLookup(ToursAdapter adapter, int spanCount) {
    this.adapter = adapter;
    this.spanCount = spanCount;
  }

  @Override
  public final int getSpanSize(int position) {
    return adapter.getItemViewType(position) != 2 ? spanCount : 1;
  }
}
