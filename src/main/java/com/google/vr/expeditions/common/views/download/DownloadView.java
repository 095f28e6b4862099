/*
 * Draws download progress through a ProgressDrawable and keeps a state code and a progress
 * fraction that getStatusText turns into text. The drawable is sized to the content area, drawn
 * offset by the padding, and animates only while the view is attached and visible.
 */
package com.google.vr.expeditions.common.views.download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ColorResources;
import unnamed.DownloadClickListener;
import unnamed.DownloadViewAttrs;
import unnamed.PluralResources;
import unnamed.Preconditions2;
import unnamed.ProgressDrawable;
import unnamed.ViewSupport;

/** A view that shows download progress. */
public class DownloadView extends FrameLayout {
  public int state;
  public float progress;
  public final ProgressDrawable progressDrawable;

  public DownloadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw unless this flag is cleared, and onDraw is where the drawable is
    // painted.
    setWillNotDraw(false);
    TypedArray obtainStyledAttributes =
        context.getTheme().obtainStyledAttributes(attrs, DownloadViewAttrs.ATTR_IDS, 0, 0);
    int state = obtainStyledAttributes.getInt(1, -1);
    int color =
        obtainStyledAttributes.getInt(
            0, ColorResources.resolveColor(context, 2131100376));
    obtainStyledAttributes.recycle();
    progressDrawable = new ProgressDrawable(state, color);
    // Lets invalidateSelf on the drawable redraw this view, which works only because
    // verifyDrawable accepts this drawable.
    progressDrawable.setCallback(this);
    ViewSupport.setDelegate(this, new DownloadClickListener(this));
  }

  public final String getStatusText() {
    switch (state) {
      case 0:
        return getContext().getString(2131886289);
      case 1:
        return getContext().getString(2131886291);
      default:
        // Any other state, such as 2 after setProgress, shows a percentage: progress 0.42 is
        // passed as 42.0 under "count".
        return PluralResources.getPluralString(
            getContext(), 2131886290, "count", progress * 100.0f);
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAnimation();
  }

  @Override
  protected final void onDetachedFromWindow() {
    stopAnimation();
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    canvas.translate(getPaddingStart(), getPaddingTop());
    progressDrawable.draw(canvas);
    canvas.restore();
  }

  @Override
  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // For example, width 100 with start and end padding of 10 gives a drawable 80 wide.
    progressDrawable.setBounds(
        0,
        0,
        width - getPaddingStart() - getPaddingEnd(),
        height - getPaddingTop() - getPaddingBottom());
  }

  @Override
  protected final void onVisibilityChanged(View view, int visibility) {
    super.onVisibilityChanged(view, visibility);
    // 8 and 4 are GONE and INVISIBLE; any other visibility restarts the animation.
    if (visibility == 8 || visibility == 4) {
      stopAnimation();
    } else {
      startAnimation();
    }
  }

  public final void reset() {
    state = 0;
    progress = 0.0f;
    ProgressDrawable progressDrawable = this.progressDrawable;
    progressDrawable.resetAnimation();
    progressDrawable.state = 0;
    progressDrawable.progress = 1.0f;
    // The fields are written directly rather than through setters, so a redraw is requested
    // explicitly.
    progressDrawable.invalidateSelf();
  }

  public final void setProgress(float progress) {
    // Rejects values outside [0, 1]; NaN also fails, because its comparison with 1 is false.
    Preconditions2.checkArgument(!(progress < 0.0f) && progress <= 1.0f);
    this.state = 2;
    this.progress = progress;
    progressDrawable.setProgress(progress);
  }

  private final void startAnimation() {
    // The final field is null only before the constructor assigns it, so lifecycle calls made
    // earlier do nothing.
    if (progressDrawable != null) {
      progressDrawable.start();
    }
  }

  private final void stopAnimation() {
    if (progressDrawable != null) {
      progressDrawable.stop();
    }
  }

  @Override
  protected final boolean verifyDrawable(Drawable drawable) {
    return drawable == progressDrawable || super.verifyDrawable(drawable);
  }
}
