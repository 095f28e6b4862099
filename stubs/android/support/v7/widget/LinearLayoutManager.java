// Stand-in for the support library's LinearLayoutManager (android.support.v7.widget), which can't
// be had here: one item per row (vertical) or column (horizontal), in adapter order.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
  public static final int VERTICAL = RecyclerView.VERTICAL;

  private int orientation;

  public LinearLayoutManager(Context context) {
    this(context, VERTICAL, false);
  }

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    // Ignores reverseLayout; the library lays items out from the end.
    this.orientation = orientation;
  }

  public void setOrientation(int orientation) {
    this.orientation = orientation;
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public int getOrientation() {
    return orientation;
  }

  @Override
  boolean vertical() {
    return orientation == VERTICAL;
  }

  @Override
  public boolean canScrollVertically() {
    return orientation == VERTICAL;
  }

  @Override
  public boolean canScrollHorizontally() {
    return orientation == HORIZONTAL;
  }

  public int findFirstVisibleItemPosition() {
    return firstVisible(false);
  }

  public int findFirstCompletelyVisibleItemPosition() {
    return firstVisible(true);
  }

  public int findLastVisibleItemPosition() {
    return lastVisible(false);
  }

  public int findLastCompletelyVisibleItemPosition() {
    return lastVisible(true);
  }

  public void scrollToPositionWithOffset(int position, int offset) {
    // Ignores offset; the library places the item that many pixels from the start.
    scrollToPosition(position);
  }
}
