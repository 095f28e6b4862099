/*
 * An animator listener that, when the animation ends, removes the start drawable from the overlay
 * it was drawn in. When the owner's mode is 1, it removes the end drawable too. The overlay is the
 * parent ViewGroup's when useParentOverlay is set, and otherwise the target's own.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

final class OverlayRemoveListener extends AnimatorListenerAdapter {
  public OverlayRemoveListener(AnimationHost controller, boolean reversed, View targetView, BitmapDrawable startDrawable, BitmapDrawable endDrawable) {
    this.owner = controller;
    this.useParentOverlay = reversed;
    this.target = targetView;
    this.startDrawable = startDrawable;
    this.endDrawable = endDrawable;
  }
  @Override
  public final void onAnimationEnd(Animator animator) {
    ViewOverlay overlay;
    if (useParentOverlay) {
      // The parent is cast to ViewGroup, so the target must still be attached under a ViewGroup
      // when the animation ends.
      overlay = ((ViewGroup) target.getParent()).getOverlay();
    } else {
      overlay = target.getOverlay();
    }
    overlay.remove(startDrawable);
    AnimationHost owner = this.owner;
    int defaultValue = AnimationHost.DEFAULT_VALUE;
    // In any other mode the end drawable is left in the overlay.
    if (owner.mode == 1) {
      overlay.remove(endDrawable);
    }
  }

  final AnimationHost owner;

  final boolean useParentOverlay;

  final View target;

  final BitmapDrawable startDrawable;

  final BitmapDrawable endDrawable;
}
