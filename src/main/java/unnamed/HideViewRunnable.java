/*
 * End action for slides: it resets the view's translation to 0 and hides it with GONE (8), so the
 * next slide-in starts from rest.
 */
package unnamed;

import android.view.View;

/**
 * Positions and hides {@code view}.
 */
final class HideViewRunnable implements Runnable {
  final View view;

  public HideViewRunnable(View view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.setTranslationY(0.0f);
    view.setVisibility(8);
  }
}
