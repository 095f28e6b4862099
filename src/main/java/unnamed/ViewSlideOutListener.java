/*
 * Registered by ViewAnimations.prepareSlideInOne and runs once. It brings the view into place from
 * below: it starts at the saved translation, or at the group's height when that was 0, then
 * animates to 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class ViewSlideOutListener implements ViewTreeObserver.OnPreDrawListener {
  final ViewGroup group;
  final View view;
  final float translationY;

  public ViewSlideOutListener(ViewGroup group, View view, float translationY) {
    this.group = group;
    this.view = view;
    this.translationY = translationY;
  }

  @Override
  public boolean onPreDraw() {
    group.getViewTreeObserver().removeOnPreDrawListener(this);
    float groupHeight = group.getHeight();
    // For a group 600px tall with a saved translation of 0, the view starts at 600, just below the
    // group.
    view.setTranslationY(translationY != 0.0f ? translationY : groupHeight);
    ViewAnimations.slideIntoPlace(view);
    return true;
  }
}
