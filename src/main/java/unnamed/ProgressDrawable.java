/*
 * Draws a round-capped stroked ring centred in its bounds; state chooses the shape. A
 * ValueAnimator turns a rotation angle from 0 to 360 degrees every 1333 ms. Each frame stores the
 * angle and invalidates, and draw() reads it for the pending arc. Ring size and stroke width are
 * worked out from the bounds on every draw, so the ring follows bound changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A progress ring. State -1 draws nothing, 0 a pending ring that turns while running, 1 a full
 * ring, and 2 an arc for {@link #progress} (0 to 1) from the top, clockwise. The spinner form (made
 * with a thickness, a diameter and colours) draws a turning arc only between start() and
 * stopProgress().
 */
public class ProgressDrawable extends Drawable implements Animatable {
  public int state;
  public float progress;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private final int thickness;
  private final int diameter;
  private final boolean spinner;
  /**
   * Set only by start() in the spinner form and cleared by stopProgress(); while false, a spinner
   * draws nothing.
   */
  private boolean spinning;
  /**
   * Degrees added to the pending arc's start angle, written by the animator on each frame.
   */
  private float rotation;
  private ValueAnimator animator;

  public ProgressDrawable(int state, int color) {
    this.state = state;
    // Pending and full rings start at full sweep; state 0 draws 90% of it, leaving the gap that
    // makes the turning visible.
    this.progress = state == 0 || state == 1 ? 1.0f : 0.0f;
    // -1 means no fixed size: draw() derives thickness and diameter from the bounds, and the
    // intrinsic size reports -1, which Drawable treats as none.
    this.thickness = -1;
    this.diameter = -1;
    this.spinner = false;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(color);
  }

  public ProgressDrawable(int thickness, int diameter, int[] colors) {
    this.state = 0;
    // The spinner's arc is 0.75 × 0.9 = 0.675 of a circle, about 243 degrees.
    this.progress = 0.75f;
    this.thickness = thickness;
    this.diameter = diameter;
    this.spinner = true;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(thickness);
    // Only the first colour is used; an empty array falls back to opaque black.
    paint.setColor(colors.length > 0 ? colors[0] : 0xFF000000);
  }

  /** Shows progress (0 to 1) as a determinate arc. */
  public void setProgress(float progress) {
    // Moves to the determinate arc whatever the prior state, so rotation is ignored from then on,
    // though the animator keeps running until stop().
    this.state = 2;
    this.progress = progress;
    invalidateSelf();
  }

  /** Puts the pending ring's turn back to the top. */
  public void resetAnimation() {
    rotation = 0;
    invalidateSelf();
  }

  @Override
  public void start() {
    if (spinner) {
      spinning = true;
    }
    // Built lazily and only once, so repeated start() calls never add a second update listener.
    if (animator == null) {
      animator = ValueAnimator.ofFloat(0f, 360f);
      animator.setDuration(1333L);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          rotation = (Float) animation.getAnimatedValue();
          invalidateSelf();
        }
      });
    }
    // Skips restarting an animation already under way, which would make the ring jump back to 0
    // degrees.
    if (!animator.isStarted()) {
      animator.start();
    }
    invalidateSelf();
  }

  @Override
  public void stop() {
    if (animator != null) {
      // Cancelling leaves rotation at its last value; resetAnimation() puts it back to the top.
      animator.cancel();
    }
  }

  /** Stops the spinner and hides it. */
  public void stopProgress() {
    spinning = false;
    stop();
    invalidateSelf();
  }

  @Override
  public boolean isRunning() {
    return animator != null && animator.isRunning();
  }

  @Override
  public void draw(Canvas canvas) {
    if (state < 0 || (spinner && !spinning)) {
      return;
    }
    float width = getBounds().width();
    float height = getBounds().height();
    // With 100×60 bounds and no fixed size, size is 60 and stroke max(1, 60/12) = 5. Left is 20 +
    // 2.5 = 22.5, top is 2.5, and the oval is 55 wide. The stroke's outer edge therefore fills the
    // centred 60-pixel square.
    float size = diameter > 0 ? Math.min(diameter, Math.min(width, height)) : Math.min(width, height);
    float stroke = thickness > 0 ? thickness : Math.max(1f, size / 12f);
    paint.setStrokeWidth(stroke);
    float left = getBounds().left + (width - size) / 2f + stroke / 2f;
    float top = getBounds().top + (height - size) / 2f + stroke / 2f;
    oval.set(left, top, left + size - stroke, top + size - stroke);
    switch (state) {
      case 1:
        canvas.drawOval(oval, paint);
        break;
      case 2:
        // -90 degrees is 12 o'clock and a positive sweep runs clockwise, so progress 0.25 draws a
        // quarter ending at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
        break;
      // State 0, and any state above 2, draws the rotating arc.
      default:
        canvas.drawArc(oval, -90f + rotation, 360f * progress * 0.9f, false, paint);
        break;
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return diameter;
  }

  @Override
  public int getIntrinsicHeight() {
    return diameter;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Translucent because the ring leaves the rest of its bounds transparent.
    return PixelFormat.TRANSLUCENT;
  }
}
