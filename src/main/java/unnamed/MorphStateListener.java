package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Settles the play/pause icon when its morph ends: pause after a forward (play) morph, else play. */
final class MorphStateListener extends AnimatorListenerAdapter {
  private final PlayPauseDrawable drawable;
  private final boolean forward;

  MorphStateListener(PlayPauseDrawable drawable, boolean forward) {
    this.drawable = drawable;
    this.forward = forward;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    drawable.setPlayed(forward ? 1 : 0);
  }
}
