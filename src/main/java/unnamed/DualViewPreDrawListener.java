/*
 * A one-shot pre-draw listener registered by ViewAnimations.prepareSlideInBoth. On the first pass
 * it removes itself and moves the first view above the group and the second below it. Each view
 * uses its saved translation if that was non-zero, otherwise the group's height. Both views then
 * animate to translation 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class DualViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final ViewGroup group;
  final View view;
  final View secondaryView;
  final float originalTranslationY;
  final float secondaryOriginalTranslationY;

  public DualViewPreDrawListener(
      ViewGroup group,
      View view,
      float translationY,
      View secondaryView,
      float secondaryTranslationY) {
    this.group = group;
    this.view = view;
    originalTranslationY = translationY;
    this.secondaryView = secondaryView;
    secondaryOriginalTranslationY = secondaryTranslationY;
  }

  @Override
  public boolean onPreDraw() {
    // Removing itself first makes the placement and animation run only once.
    group.getViewTreeObserver().removeOnPreDrawListener(this);
    float height = group.getHeight();
    // With a group 1000px tall and a saved translation of 0, the view starts at -1000. A saved
    // value of 300 starts it at 300.
    view.setTranslationY(originalTranslationY == 0.0f ? -height : originalTranslationY);
    secondaryView.setTranslationY(
        secondaryOriginalTranslationY == 0.0f ? height : secondaryOriginalTranslationY);
    ViewAnimations.slideIntoPlace(view);
    ViewAnimations.slideIntoPlace(secondaryView);
    // Returning true lets this frame draw at the new start positions.
    return true;
  }
}
