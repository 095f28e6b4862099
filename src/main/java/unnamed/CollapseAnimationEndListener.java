/*
 * Completes a collapse: when the animation ends it hides the body view and resets translationY to
 * 0 on every moved view, so they lay out normally with the body gone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.List;

final class CollapseAnimationEndListener extends AnimatorListenerAdapter {
  final ExpandableAccountMenuView owner;
  final List views;

  public CollapseAnimationEndListener(ExpandableAccountMenuView expandableAccountMenuView, List list) {
    this.owner = expandableAccountMenuView;
    this.views = list;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.owner.bodyView.setVisibility(8);
    List list = this.views;
    int size = list.size();
    for (int i = 0; i < size; i++) {
      ((View) list.get(i)).setTranslationY(0.0f);
    }
  }
}
