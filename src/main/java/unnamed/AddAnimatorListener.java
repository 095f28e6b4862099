/*
 * Reports each custom slide-in's progress back to its ItemAddAnimator. On start it makes the view
 * opaque again and reports the add as starting. On end it detaches itself, reports the add
 * finished, drops the holder from the in-progress list and lets the owner signal that everything
 * is done. On cancel it only restores alpha, translation and rotation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class AddAnimatorListener
    extends AnimatorListenerAdapter {
   final ItemAddAnimator owner;
   final View itemView;
   final RecyclerView.ViewHolder holder;
   final ViewPropertyAnimator animator;

   public AddAnimatorListener(
       ItemAddAnimator owner,
       View itemView,
       RecyclerView.ViewHolder holder,
       ViewPropertyAnimator animator) {
      super();
      this.owner = owner;
      this.itemView = itemView;
      this.holder = holder;
      this.animator = animator;
   }

   public final void onAnimationCancel(Animator animation) {
      ItemAddAnimator.resetViewState(itemView);
   }

   public final void onAnimationEnd(Animator animation) {
      // The animator comes from itemView.animate(), which returns the view's shared instance, so
      // the listener is cleared to keep later animations on a recycled view from calling back
      // here.
      animator.setListener(null);
      owner.dispatchAddFinished(holder);
      // Removal must happen before dispatchFinishedWhenDone, or isRunning would still see this
      // holder and the all-finished callback would be skipped.
      owner.additionsInProgress.remove(holder);
      owner.dispatchFinishedWhenDone();
   }

   public final void onAnimationStart(Animator animation) {
      itemView.setAlpha(1.0F);
      owner.dispatchAddStarting(holder);
   }
}
