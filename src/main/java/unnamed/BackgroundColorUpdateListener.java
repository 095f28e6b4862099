/*
 * Keeps a view's TabShapeDrawable background in step with an animated ARGB color. It assumes the
 * background is either null or a TabShapeDrawable. On the first frame with no background it
 * creates one in the current color. After that it only changes the drawable's color field and
 * invalidates it when the value differs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * Updates the background color of a view as the animation runs.
 */
final class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final View view;
  final Context context;

  public BackgroundColorUpdateListener(View view, Context context) {
    this.view = view;
    this.context = context;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int color = (int) animation.getAnimatedValue();
    // The cast fails if the view has any other kind of background.
    TabShapeDrawable drawable = (TabShapeDrawable) view.getBackground();
    if (drawable == null) {
      view.setBackground(new TabShapeDrawable(context, color));
    } else if (drawable.color != color) {
      drawable.color = color;
      drawable.invalidateSelf();
    }
  }
}
