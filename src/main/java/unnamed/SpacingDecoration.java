/*
 * Adds the same gap to the left, right and bottom of each item and none on top, so stacked items
 * end up exactly one spacing apart.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration
    extends RecyclerView.ItemDecoration {
  private final int spacing;

  public SpacingDecoration(final int spacing) {
    this.spacing = spacing;
  }

  public final void getItemOffsets(final Rect outRect, final View view,
      final RecyclerView parent, final RecyclerView.State state) {
    outRect.left = spacing;
    outRect.top = 0;
    outRect.right = spacing;
    outRect.bottom = spacing;
  }
}
