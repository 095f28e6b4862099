package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Clears the background of the view once the animation ends.
 */
final class ClearBackgroundListener extends AnimatorListenerAdapter {
  final View view;

  public ClearBackgroundListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Added only for deselection, so an unselected view ends with no background.
    view.setBackground(null);
  }
}
