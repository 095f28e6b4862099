/*
 * Restores the side panels after a background fade started by PanoPageChangeListener ends. With a
 * scene active, the panels and their contents become GONE (8). Otherwise, unless the run was
 * cancelled, they become INVISIBLE (4). In every case both panels get the parent's backgroundColor
 * back. The parent's currentAnimator is cleared only while it still refers to this run, so a newer
 * fade is kept.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

final class BackgroundAnimatorListener extends AnimatorListenerAdapter {
  /**
   * Set by onAnimationCancel. Animator calls onAnimationEnd after a cancel, so this flag makes
   * that end call skip the INVISIBLE branch. PanoPageChangeListener creates one listener per
   * animation, so the flag is never reset.
   */
  private boolean cancelled;
  final PanoPageChangeListener parent;

  public BackgroundAnimatorListener(PanoPageChangeListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    String tag;
    if (parent.activity.hasActiveScene()) {
      PanoSelectorActivity activity = parent.activity;
      tag = PanoSelectorActivity.TAG;
      activity.leftPanel.setVisibility(8);
      parent.activity.rightPanel.setVisibility(8);
      parent.activity.leftPanelContent.setVisibility(8);
      parent.activity.rightPanelContent.setVisibility(8);
    } else if (!cancelled) {
      PanoSelectorActivity activity = parent.activity;
      tag = PanoSelectorActivity.TAG;
      activity.leftPanel.setVisibility(4);
      parent.activity.rightPanel.setVisibility(4);
      parent.activity.leftPanelContent.setVisibility(4);
      parent.activity.rightPanelContent.setVisibility(4);
    }
    
    PanoSelectorActivity activity = parent.activity;
    tag = PanoSelectorActivity.TAG;
    activity.leftPanel.setBackgroundColor(parent.backgroundColor);
    parent.activity.rightPanel.setBackgroundColor(parent.backgroundColor);
    
    PanoPageChangeListener listener = parent;
    if (listener.currentAnimator == animator) {
      listener.currentAnimator = null;
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    PanoSelectorActivity activity = parent.activity;
    String tag = PanoSelectorActivity.TAG;
    activity.leftPanelContent.setVisibility(4);
    parent.activity.rightPanelContent.setVisibility(4);
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    cancelled = true;
  }
}
