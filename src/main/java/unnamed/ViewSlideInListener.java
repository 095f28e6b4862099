/*
 * Registered by ViewAnimations.prepareSlideFromTop and runs once on the next pre-draw. It restores
 * the view's saved translation, or uses minus the group's height when that was 0, then animates it
 * to 0 over 300ms.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

// Slides the view into place from the top of the group.
final class ViewSlideInListener implements ViewTreeObserver.OnPreDrawListener {
  final ViewGroup group;
  final View view;
  final float translationY;

  public ViewSlideInListener(ViewGroup group, View view, float translationY) {
    this.group = group;
    this.view = view;
    this.translationY = translationY;
  }

  @Override
  public boolean onPreDraw() {
    // Removed first so the slide runs only on the first pre-draw pass.
    group.getViewTreeObserver().removeOnPreDrawListener(this);
    float height = group.getHeight();
    // For a group 600px tall with a saved translation of 0, the view starts at -600, fully above
    // the group.
    view.setTranslationY(translationY == 0.0f ? -height : translationY);
    ViewAnimations.slideIntoPlace(view);
    return true;
  }
}
