/*
 * Draws a solid divider band above every item except the first adapter position. It reserves the
 * same height as a top offset, so the band fills the gap and does not cover content.
 * getItemOffsets and onDraw both ask hasDividerAt, which keeps the reserved space and the drawing
 * in step. The color and height are read from resources once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.vr.expeditions.R;

public final class SectionDividerDecoration
    extends RecyclerView.ItemDecoration {
  private final Drawable divider;
  private final int dividerHeight;

  public SectionDividerDecoration(final Context context) {
    divider = new ColorDrawable(ColorResources.getColor(context,
        R.color.divider_background));
    dividerHeight = context.getResources()
        .getDimensionPixelSize(R.dimen.divider_height);
  }

  public final void getItemOffsets(final Rect outRect, final View view,
      final RecyclerView parent, final RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // For a view being removed this is RecyclerView.NO_POSITION (-1), which hasDividerAt rejects
    // the same as position 0.
    int position = parent.getChildAdapterPosition(view);

    if (hasDividerAt(position)) {
      outRect.top = dividerHeight;
    }
  }

  public final void onDraw(final Canvas canvas, final RecyclerView parent,
      final RecyclerView.State state) {
    // The divider spans the parent's width inside its start and end padding.
    final int startX = parent.getPaddingStart();
    final int endX = parent.getWidth() - parent.getPaddingEnd();

    final int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);

      final int position = parent.getChildAdapterPosition(child);

      if (hasDividerAt(position)) {
        final RecyclerView.LayoutParams params =
            (RecyclerView.LayoutParams) child.getLayoutParams();
        // Measured from the top of the child's margin box, extending dividerHeight upward.
        final int endY = child.getTop() - params.topMargin;
        // Example: child top 200, topMargin 8 and dividerHeight 2 give endY 192 and startY 190.
        final int startY = endY - dividerHeight;

        divider.setBounds(startX, startY, endX, endY);
        divider.draw(canvas);
      }
    }
  }

  protected static boolean hasDividerAt(final int position) {
    // Rejects the first item and NO_POSITION, since both are 0 or less.
    return position > 0;
  }
}
