/*
 * Follows a colour animation frame by frame and sets the play/pause button's background tint to
 * the current colour, so the button changes colour smoothly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.vr.expeditions.common.views.playpause.PlayPauseFloatingActionButton;

/** Tints the play/pause button with the running colour animation's value. */
final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final PlayPauseFloatingActionButton button;

  ColorUpdateListener(PlayPauseFloatingActionButton button) {
    this.button = button;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // The animated value must be a packed ARGB Integer or the cast fails; valueOf gives that one
    // colour to every state.
    button.setBackgroundTintList(ColorStateList.valueOf((Integer) animator.getAnimatedValue()));
  }
}
