/*
 * Drawable that fills a tab shape: square at the bottom, with both top corners rounded by the
 * tab_radius dimension. The path is rebuilt whenever the bounds change and is filled with the
 * current color on each draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.vr.expeditions.R;

public final class TabShapeDrawable extends Drawable {
  private final Paint paint;
  /**
   * Read on every draw, so a new value shows at the next redraw; assigning it does not invalidate
   * the drawable.
   */
  public int color;
  private final Path path;
  private final RectF bounds;
  private final float cornerRadius;

  public TabShapeDrawable(final Context context, final int i) {
    // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
    this.paint = new Paint(1);
    this.path = new Path();
    this.bounds = new RectF();
    this.color = i;
    this.cornerRadius = context.getResources().getDimension(R.dimen.tab_radius);
    this.paint.setStyle(Paint.Style.FILL);
  }
  
  public final void draw(final Canvas canvas) {
    this.paint.setColor(this.color);
    canvas.drawPath(this.path, this.paint);
  }

  protected final void onBoundsChange(final Rect rect) {
    super.onBoundsChange(rect);
    final int right = rect.right;
    final int top = rect.top;
    final int left = rect.left;
    final int bottom = rect.bottom;
    this.path.reset();
    // For bounds 0,0,100,40 and radius 8, the path runs from (0,40) to (100,40), up to (100,8),
    // arcs to (92,0), runs along the top into the left arc ending at (0,8), then goes down to
    // (0,40).
    this.path.moveTo(left, bottom);
    this.path.lineTo(right, bottom);
    this.path.lineTo(right, top + this.cornerRadius);
    // Each arc's oval is a square with sides twice the radius, set in its corner, so a -90 degree
    // sweep draws a quarter circle.
    this.bounds.set(right - (this.cornerRadius + this.cornerRadius), top, right,
        top + (this.cornerRadius + this.cornerRadius));
    this.path.arcTo(this.bounds, 0.0f, -90.0f);
    this.path.lineTo(left + (this.cornerRadius + this.cornerRadius), top);
    this.bounds.set(left, top, left + (this.cornerRadius + this.cornerRadius),
        top + (this.cornerRadius + this.cornerRadius));
    this.path.arcTo(bounds, -90.0f, -90.0f);
    this.path.lineTo(left, bottom);
    this.path.close();
  }

  public final void setAlpha(final int alpha) {
    this.paint.setAlpha(alpha);
    invalidateSelf();
  }

  public final void setColorFilter(final ColorFilter colorFilter) {
    this.paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  public final int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT, because the corners outside the path stay transparent.
    return -3;
  }
}
