/*
 * On every animation frame, invalidates only the area inside the drawable's current bounds, so the
 * view redraws that region rather than the whole view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

final class DrawableOverlayUpdater implements ValueAnimator.AnimatorUpdateListener {
  public DrawableOverlayUpdater(View view, BitmapDrawable bitmapDrawable) {
    this.view = view;
    this.drawable = bitmapDrawable;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    view.invalidate(drawable.getBounds());
  }

  final BitmapDrawable drawable;

  final View view;
}
