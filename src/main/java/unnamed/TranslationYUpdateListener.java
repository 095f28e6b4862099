package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Used to update the translationY of a view as it is animated.
 */
final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final View view;

  public TranslationYUpdateListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce floats, as ofFloat in animateTranslationY does; an int value would
    // make this cast throw.
    float value = (float) animation.getAnimatedValue();
    view.setTranslationY(value);
  }
}
