package unnamed;

import android.animation.ValueAnimator;

/** Moves the play/pause icon's shape along with the running morph animation. */
final class MorphUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PlayPauseDrawable drawable;

  MorphUpdateListener(PlayPauseDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    drawable.setMorph(((Float) animator.getAnimatedValue()).floatValue());
  }
}
