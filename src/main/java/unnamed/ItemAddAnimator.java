/*
 * Extends RecyclerView's default item animator so that holders which opt in get a
 * slide-up-and-untilt entrance, while others fall back to the default fade. animateAdd hides the
 * view and queues the holder either in addAnimations (custom) or pendingAdditions (default).
 * runPendingAnimations hands the default queue to the superclass, then starts one
 * ViewPropertyAnimator per custom holder, and AddAnimatorListener finishes each one.
 * additionsInProgress is shared with that listener, and isRunning covers every custom list, so the
 * all-finished callback fires only once they are all empty. endAnimation and endAnimations reset
 * views and report finishes for anything still queued.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ItemAddAnimator
    extends DefaultItemAnimator {
  /**
   * Opted-in holders waiting for the next runPendingAnimations call.
   */
  private final ArrayList addAnimations = new ArrayList();
  /**
   * Holders that did not opt in, held here and passed to super.animateAdd only at run time.
   */
  private final ArrayList pendingAdditions = new ArrayList();
  /**
   * Public so AddAnimatorListener can remove a holder when its slide-in ends.
   */
  public final ArrayList additionsInProgress = new ArrayList();
  /**
   * Snapshots of addAnimations taken in runPendingAnimations, so endAnimation and isRunning still
   * see holders after the queue is cleared.
   */
  private final ArrayList additionsBatches = new ArrayList();

  public final boolean animateAdd(final RecyclerView.ViewHolder holder) {
    // Settles any earlier animation on this holder first, so it is never listed twice.
    endAnimation(holder);
    // Keeps the view invisible until its animation starts; for the custom path, the listener's
    // start callback sets alpha back to 1.
    holder.itemView.setAlpha(0.0F);
    // Holders that opt in get the custom slide-in; others use the default fade
    if (isHolderAnimatable(holder)) {
      addAnimations.add(holder);
      // Returning true tells RecyclerView to call runPendingAnimations.
      return true;
    }

    pendingAdditions.add(holder);
    return true;
  }

  private final void runAddAnimation(final RecyclerView.ViewHolder holder) {
    final View itemView = holder.itemView;
    final ViewGroup parent = (ViewGroup) itemView.getParent();
    if (parent != null) {
      additionsInProgress.add(holder);

      ViewPropertyAnimator animator;

      if (AnimConfig.ENABLED) {
        final View root = itemView.getRootView();

        itemView.getLocationInWindow(AnimConfig.tmpItemLocation);
        parent.getLocationInWindow(AnimConfig.tmpParentLocation);

        final int top_dist = AnimConfig.tmpItemLocation[1] - AnimConfig.tmpParentLocation[1];
        final int parent_height = root.getHeight();

        final int hor_dist = AnimConfig.tmpItemLocation[0] - AnimConfig.tmpParentLocation[0];
        final int parent_width = root.getWidth();
        final int item_width = itemView.getWidth();

        // Items further down and to the right start later, capped at 500 ms
        final long effectDuration = Math.min(250L + Math.max(0L, (long) (
            (float) top_dist / parent_height * 350 +
                (float) hor_dist / parent_width * 150)), 500L);

        final float initTrY = parent.getHeight();
        itemView.setTranslationY(initTrY);

        final float initRot = 16;
        itemView.setRotation(initRot);

        animator = itemView.animate();
        animator.cancel();
        animator.translationY(0)
            .rotation(0)
            .setDuration(effectDuration);

        if (Build.VERSION.SDK_INT >= 21) {
          final Interpolator interpolator = AnimationUtils.loadInterpolator(
              itemView.getContext(),
              android.R.interpolator.linear_out_slow_in);

          animator.setInterpolator(interpolator);
        }
      } else {
        animator = null;
      }

      animator.setListener(new AddAnimatorListener(
          ItemAddAnimator.this,
          itemView,
          holder,
          animator
      )).start();
    } else {
      dispatchAddFinished(holder);
    }
  }

  /**
   * Fires the animator-wide finished callback only when isRunning is false, which means the
   * superclass and all three custom lists are empty.
   */
  public final void dispatchFinishedWhenDone() {
    if (!this.isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  public final void endAnimation(final RecyclerView.ViewHolder holder) {
    // The superclass settles its own state first, including holders already handed to it from
    // pendingAdditions.
    super.endAnimation(holder);
    final View itemView = holder.itemView;
    int i;
    ArrayList batch;
    // A holder still queued never started, so its view is reset and its finish is reported here.
    if (addAnimations.remove(holder)) {
      resetViewState(itemView);
      dispatchAddFinished(holder);
    }

    // Walks backward so removals do not shift entries not yet visited; an emptied batch is dropped
    // so isRunning can turn false.
    for (i = additionsBatches.size() - 1; i >= 0; --i) {
      batch = (ArrayList) additionsBatches.get(i);
      if (batch.remove(holder)) {
        resetViewState(itemView);
        dispatchAddFinished(holder);
        if (batch.isEmpty()) {
          additionsBatches.remove(batch);
        }
      }
    }

    if (additionsInProgress.contains(holder)) {
      // Cancelling lets AddAnimatorListener's cancel callback restore the view.
      itemView.animate().cancel();
    }
    // Also removed here so isRunning cannot stay true; remove does nothing if the listener already
    // took it out.
    additionsInProgress.remove(holder);
    dispatchFinishedWhenDone();
  }

  public final void endAnimations() {
    int i;
    ArrayList batch;
    int j;
    // These holders never reached the superclass, so its endAnimations would not know them; each
    // one is reset and reported here.
    for (i = pendingAdditions.size() - 1; i >= 0; --i) {
      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) pendingAdditions.get(i);
      resetViewState(holder.itemView);
      dispatchAddFinished(holder);
      pendingAdditions.remove(i);
    }

    for (i = addAnimations.size() - 1; i >= 0; --i) {
      // Reuses the batch variable as an alias for the custom queue.
      batch = addAnimations;
      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) batch.get(i);
      View itemView = holder.itemView;
      resetViewState(itemView);
      dispatchAddFinished(holder);
      addAnimations.remove(i);
    }

    for (i = additionsBatches.size() - 1; i >= 0; --i) {
      batch = (ArrayList) additionsBatches.get(i);

      for (j = batch.size() - 1; j >= 0; --j) {
        RecyclerView.ViewHolder holder =
            (RecyclerView.ViewHolder) batch.get(j);

        View itemView = holder.itemView;
        resetViewState(itemView);
        dispatchAddFinished(holder);
        batch.remove(j);

        if (batch.isEmpty()) {
          additionsBatches.remove(batch);
        }
      }
    }

    batch = additionsInProgress;

    // Running slide-ins are only cancelled here; their listeners do the bookkeeping.
    for (j = batch.size() - 1; j >= 0; --j) {
      RecyclerView.ViewHolder holder =
          (RecyclerView.ViewHolder) batch.get(j);
      holder.itemView.animate().cancel();
    }

    super.endAnimations();
  }

  /**
   * Counts queued holders, batches and started slide-ins.
   */
  public final boolean isRunning() {
    return super.isRunning() || !addAnimations.isEmpty()
        || !additionsBatches.isEmpty() || !additionsInProgress.isEmpty();
  }

  /**
   * Undoes every property this animator changes: alpha hidden in animateAdd, plus the translation
   * and rotation set before a slide-in. It is static so the listener can call it too.
   */
  public static final void resetViewState(final View view) {
    view.setAlpha(1.0F);
    view.setTranslationY(0.0F);
    view.setRotation(0.0F);
  }

  public final void runPendingAnimations() {
    // Default adds are queued into the superclass before super.runPendingAnimations, so they start
    // in the same pass as its moves and removals.
    final ArrayList pendingTmp = pendingAdditions;
    final int pendingCount = pendingTmp.size();

    for (int i = 0; i < pendingCount; ++i) {
      final RecyclerView.ViewHolder holder =
          (RecyclerView.ViewHolder) pendingTmp.get(i);
      super.animateAdd(holder);
    }

    // Cleared after the loop so the same holders are not handed over again on the next run.
    pendingTmp.clear();
    super.runPendingAnimations();

    if (!addAnimations.isEmpty()) {
      // Copying lets the queue be emptied while the batch still counts as running.
      final ArrayList additions = new ArrayList(addAnimations);
      additionsBatches.add(additions);
      addAnimations.clear();

      final int size = additions.size();
      for (int i = 0; i < size; ++i) {
        final RecyclerView.ViewHolder holder =
            (RecyclerView.ViewHolder) additions.get(i);
        final View itemView = holder.itemView;
        final ViewGroup parent = (ViewGroup) itemView.getParent();

        // A detached view cannot be measured, so its add is reported finished at once.
        if (parent != null) {
          // Added before starting so isRunning stays true until the listener's end callback
          // removes it.
          additionsInProgress.add(holder);

          ViewPropertyAnimator animator;

          if (AnimConfig.ENABLED) {
            final View root = itemView.getRootView();

            // Both static buffers are filled and read right away, before the next item reuses
            // them.
            itemView.getLocationInWindow(AnimConfig.tmpItemLocation);
            parent.getLocationInWindow(AnimConfig.tmpParentLocation);

            final int top_dist = AnimConfig.tmpItemLocation[1] - AnimConfig.tmpParentLocation[1];
            final int parent_height = root.getHeight();

            final int hor_dist = AnimConfig.tmpItemLocation[0] - AnimConfig.tmpParentLocation[0];
            final int parent_width = root.getWidth();
            final int item_width = itemView.getWidth();

            // Items further down and to the right start later, capped at 500 ms
            final long effectDuration = Math.min(250L + Math.max(0L, (long) (
                (float) top_dist / parent_height * 350 +
                    (float) hor_dist / parent_width * 150)), 500L);

            // The view starts one parent height below its slot, tilted 16 degrees, and animates
            // both back to 0.
            final float initTrY = parent.getHeight();
            itemView.setTranslationY(initTrY);

            final float initRot = 16;
            itemView.setRotation(initRot);

            animator = itemView.animate();
            // Drops anything already running on the view's shared animator before this one is set
            // up.
            animator.cancel();
            animator.translationY(0)
                .rotation(0)
                .setDuration(effectDuration);

            // The linear_out_slow_in resource exists from API 21; older devices keep the default
            // interpolator.
            if (Build.VERSION.SDK_INT >= 21) {
              final Interpolator interpolator = AnimationUtils.loadInterpolator(
                  itemView.getContext(),
                  android.R.interpolator.linear_out_slow_in);

              animator.setInterpolator(interpolator);
            }
          } else {
            // With the effect off, the holder ends at once with its view restored.
            animator = null;
            additionsInProgress.remove(holder);
            resetViewState(itemView);
            dispatchAddFinished(holder);
            continue;
          }

          animator.setListener(new AddAnimatorListener(
              ItemAddAnimator.this,
              itemView,
              holder,
              animator
          )).start();
        } else {
          this.dispatchAddFinished(holder);
        }
      }

      // The batch leaves additionsBatches once every animation has started; after that, isRunning
      // depends on additionsInProgress.
      additions.clear();
      additionsBatches.remove(additions);
    }
  }

  /**
   * Protected so a subclass can change which holders opt in. Here it is true only for an
   * AnimatableViewHolder whose shouldAnimateAdd returns true.
   */
  protected boolean isHolderAnimatable(
      final RecyclerView.ViewHolder holder) {
    return (holder instanceof AnimatableViewHolder)
        && ((AnimatableViewHolder) holder).shouldAnimateAdd();
  }
}
