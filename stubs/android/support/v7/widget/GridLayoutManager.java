// Stand-in for the support library's GridLayoutManager (android.support.v7.widget), which can't be
// had here: rows of spanCount equal cells, an item taking as many cells as its SpanSizeLookup says.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
  private int spanCount;
  private SpanSizeLookup spanSizeLookup = new DefaultSpanSizeLookup();

  public GridLayoutManager(Context context, int spanCount) {
    super(context);
    this.spanCount = Math.max(1, spanCount);
  }

  public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.spanCount = Math.max(1, spanCount);
  }

  public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    this.spanSizeLookup = spanSizeLookup == null ? new DefaultSpanSizeLookup() : spanSizeLookup;
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public SpanSizeLookup getSpanSizeLookup() {
    return spanSizeLookup;
  }

  public int getSpanCount() {
    return spanCount;
  }

  public void setSpanCount(int spanCount) {
    this.spanCount = Math.max(1, spanCount);
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  @Override
  int spanCount() {
    return spanCount;
  }

  @Override
  int spanSize(int position) {
    return spanSizeLookup.getSpanSize(position);
  }

  /** Stand-in for GridLayoutManager.SpanSizeLookup. */
  public abstract static class SpanSizeLookup {
    public abstract int getSpanSize(int position);
  }

  /** Every item one cell. */
  public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
      return 1;
    }
  }
}
