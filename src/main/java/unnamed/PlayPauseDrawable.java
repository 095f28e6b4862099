package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The play/pause icon of PlayPauseFloatingActionButton. {@link #played} 0 shows the play triangle
 * in the play colour, any other value the pause bars in the pause colour; {@link #morph} (0 play,
 * 1 pause) draws the shapes in between while the button animates.
 */
public class PlayPauseDrawable extends Drawable {
  public int played;
  /** The icon last set: 0 play, 1 pause. */
  public int state;
  public float morph;

  private final int size;
  private final int playColor;
  private final int pauseColor;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();

  public PlayPauseDrawable(int size, int state, int playColor, int pauseColor) {
    this.size = size;
    this.playColor = playColor;
    this.pauseColor = pauseColor;
    paint.setStyle(Paint.Style.FILL);
    setPlayed(state);
  }

  public void setPlayed(int played) {
    this.played = played;
    this.state = played == 0 ? 0 : 1;
    this.morph = state;
    invalidateSelf();
  }

  public void setMorph(float morph) {
    this.morph = morph;
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    float side = size > 0 ? Math.min(size, Math.min(getBounds().width(), getBounds().height()))
        : Math.min(getBounds().width(), getBounds().height());
    float left = getBounds().exactCenterX() - side / 2f;
    float top = getBounds().exactCenterY() - side / 2f;
    paint.setColor(morph < 0.5f ? playColor : pauseColor);
    // Each half moves from its half of the play triangle to a pause bar.
    float bar = side * 0.3f;
    float mid = left + side / 2f;
    float inner = mid + (left + bar - mid) * morph;
    float tipTop = top + side / 4f * (1f - morph);
    path.reset();
    path.moveTo(left, top);
    path.lineTo(inner, tipTop);
    path.lineTo(inner, top + side - (tipTop - top));
    path.lineTo(left, top + side);
    path.close();
    float right = left + side;
    float outer = right;
    float innerRight = right - bar + (mid - (right - bar)) * (1f - morph);
    float edge = top + side / 2f * (1f - morph);
    path.moveTo(innerRight, tipTop);
    path.lineTo(outer, edge);
    path.lineTo(outer, top + side - (edge - top));
    path.lineTo(innerRight, top + side - (tipTop - top));
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public int getIntrinsicWidth() {
    return size;
  }

  @Override
  public int getIntrinsicHeight() {
    return size;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
