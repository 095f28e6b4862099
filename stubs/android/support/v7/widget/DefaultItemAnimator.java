// Stand-in for the support library's DefaultItemAnimator (android.support.v7.widget), which can't
// be had here: fades added items in with the platform's ViewPropertyAnimator and reports each one
// and the whole run finished.
package android.support.v7.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
  private final ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
  private final ArrayList<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();
  private boolean supportsChangeAnimations = true;

  public boolean getSupportsChangeAnimations() {
    return supportsChangeAnimations;
  }

  /**
   * Only stored: nothing here reads it, while in the library false lets a changed item keep its
   * holder and skip the change animation.
   */
  public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
    this.supportsChangeAnimations = supportsChangeAnimations;
  }

  @Override
  public boolean animateAdd(RecyclerView.ViewHolder holder) {
    endAnimation(holder);
    holder.itemView.setAlpha(0f);
    pendingAdds.add(holder);
    return true;
  }

  @Override
  public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
      int fromX, int fromY, int toX, int toY) {
    // Items keep their views here, so a change needs no cross-fade: report it done.
    if (oldHolder != null) {
      dispatchChangeFinished(oldHolder, true);
    }
    if (newHolder != null && newHolder != oldHolder) {
      dispatchChangeFinished(newHolder, false);
    }
    return false;
  }

  @Override
  public void runPendingAnimations() {
    // Only adds run here, each starting at once; the library also animates removals, moves and
    // changes and delays adds until those finish.
    ArrayList<RecyclerView.ViewHolder> adds = new ArrayList<>(pendingAdds);
    pendingAdds.clear();
    for (final RecyclerView.ViewHolder holder : adds) {
      final View view = holder.itemView;
      runningAdds.add(holder);
      dispatchAddStarting(holder);
      view.animate().alpha(1f).setDuration(getAddDuration()).setListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
              view.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
              view.animate().setListener(null);
              if (runningAdds.remove(holder)) {
                dispatchAddFinished(holder);
                if (!isRunning()) {
                  dispatchAnimationsFinished();
                }
              }
            }
          }).start();
    }
  }

  @Override
  public void endAnimation(RecyclerView.ViewHolder holder) {
    View view = holder.itemView;
    if (runningAdds.contains(holder)) {
      view.animate().cancel();
    }
    if (pendingAdds.remove(holder)) {
      view.setAlpha(1f);
      dispatchAddFinished(holder);
    }
    if (runningAdds.remove(holder)) {
      view.setAlpha(1f);
      dispatchAddFinished(holder);
    }
    if (!isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  @Override
  public void endAnimations() {
    for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
      endAnimation(holder);
    }
    for (RecyclerView.ViewHolder holder : new ArrayList<>(runningAdds)) {
      endAnimation(holder);
    }
    dispatchAnimationsFinished();
  }

  @Override
  public boolean isRunning() {
    return !pendingAdds.isEmpty() || !runningAdds.isEmpty();
  }
}
