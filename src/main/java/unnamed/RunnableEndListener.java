package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator Listener that runs {@code runnable} on onAnimationEnd()
 */
final class RunnableEndListener extends AnimatorListenerAdapter {
  final Runnable runnable;

  public RunnableEndListener(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onAnimationEnd(Animator it) {
    // Also runs when the animation is cancelled, because Animator calls onAnimationEnd after a
    // cancel.
    runnable.run();
  }
}
