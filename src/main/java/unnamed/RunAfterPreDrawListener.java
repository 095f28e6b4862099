/*
 * A one-shot pre-draw listener used by ViewAnimations.runWhenLaidOut. It starts the slide-in only
 * once the view has a width to slide from.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class RunAfterPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  final View view;
  final Runnable runnable;

  public RunAfterPreDrawListener(View view, Runnable runnable) {
    this.view = view;
    this.runnable = runnable;
  }

  @Override
  public boolean onPreDraw() {
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    ViewAnimations.slideInWithAction(view, runnable);
    // Returning false skips drawing this frame, so the view is not shown at rest before the slide
    // begins.
    return false;
  }
}
