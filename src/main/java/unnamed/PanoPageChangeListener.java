/*
 * Keeps PanoSelectorActivity's side panels, renderer view and page listeners in step with paging.
 * a(position, offset) first records the position. On the first nonzero offset since the last b(0),
 * it sets guideStarted and hides the current page's controls. It then slides the renderer and
 * panels and gives each page an offset. b(0) commits the recorded position, shows that pano if it
 * changed, resets page offsets and starts a delayed fade of one panel's background; b(1) only
 * clears the pending index.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class PanoPageChangeListener extends abf {
  /**
   * Latest position reported to a; b(0) copies it into the activity's selectedIndex.
   */
  private int selectedIndex;
  final PanoSelectorActivity activity;
  public final int backgroundColor;
  /**
   * The running background fade, if any. BackgroundAnimatorListener clears it only while it still
   * refers to that listener's animator.
   */
  public Animator currentAnimator;

  public PanoPageChangeListener(PanoSelectorActivity activity) {
    this.activity = activity;
    backgroundColor = bko.b(activity, 2131100205);
    selectedIndex = activity.selectedIndex;
  }

  private final void setPageSelected(int index, boolean visible) {
    PanoSelectorActivity activity = this.activity;
    String tag = PanoSelectorActivity.TAG;
    SlideListener listener = (SlideListener)activity.listeners.get(index, null);
    if (listener != null) {
      listener.onVisibilityChanged(visible);
    }
  }
  
  private final void setPageOffset(int index, float offset) {
    PanoSelectorActivity activity = this.activity;
    String tag = PanoSelectorActivity.TAG;
    SlideListener listener = (SlideListener)activity.listeners.get(index, null);
    if (listener != null) {
      listener.onOffsetChanged(offset);
    }
  }
  
  // Modulo whose result takes the sign of the divisor.
  private static final int floorMod(int value, int divisor) {
    // Example: floorMod(-3, 10) has quotient 0. The signs differ and 0 × 10 ≠ -3, so the quotient
    // drops to -1 and the result is -3 + 10 = 7.
    int quotient = value / divisor;
    int floorQuotient = (value ^ divisor) < 0 && quotient * divisor != value
        ? quotient - 1 : quotient;
    return value - floorQuotient * divisor;
  }

  @Override
  public final void b(int state) {
    if (state == 1) {
      PanoSelectorActivity.resetPendingIndex(activity);
      return;
    }
    
    if (state != 0) {
      return;
    }
    
    PanoSelectorActivity activity = this.activity;
    String tag = PanoSelectorActivity.TAG;
    // The left operand reads the old index before the assignment stores the tracked one, so the
    // test is true only when the selection moved, for example from 2 to 3. The new index is stored
    // even when a scene is active.
    if (activity.selectedIndex != (activity.selectedIndex = selectedIndex) && !activity.hasActiveScene()) {
      activity.showPano(activity.selectedIndex);
      activity.currentFragment.updateMenuItemVisibility();
      activity.refreshAudio();
    }
    
    PanoSelectorActivity.resetPendingIndex(activity);
    // Clearing guideStarted lets the next nonzero offset in a repeat its one-time setup.
    activity.guideStarted = false;
    activity.rendererView.setTranslationX(0.0f);
    activity.rendererView.setVisibility(View.VISIBLE);
    setPageSelected(activity.selectedIndex, true);

    boolean applyOffset = !activity.isSelectedActive();
    int size = activity.listeners.size();
    // A listener gets offset 1 only if it is the selected page and hidden behind a different
    // active scene; otherwise it gets 0. onPositionSelected gets 1 for the selected page, and for
    // every page when the selected page is not the active one.
    for (int i = 0; i < size; i++) {
      SlideListener listener = (SlideListener)activity.listeners.valueAt(i);
      boolean match = activity.listeners.keyAt(i) == activity.selectedIndex;
      listener.onOffsetChanged(match && !isPageVisible(activity.listeners.keyAt(i)) ? 1.0f : 0.0f);
      listener.onPositionSelected(match | applyOffset ? 1 : 0);
    }

    if (activity.hasActiveScene()) {
      return;
    }
    
    if (activity.hasPendingIndex()) {
      return;
    }

    // The fade targets the left panel when the right one is slid away, and the right panel
    // otherwise. It runs from backgroundColor to 0 after a 1 s delay over 300 ms. ArgbEvaluator
    // interpolates each color channel, which a plain int animation would not do.
    ObjectAnimator backgroundAnimation = ObjectAnimator.ofInt(
        activity.rightPanel.getTranslationX() != 0.0f
            ? activity.leftPanel : activity.rightPanel, 
        "backgroundColor", backgroundColor, 0);
    backgroundAnimation.setEvaluator(new ArgbEvaluator());
    backgroundAnimation.setInterpolator(new AccelerateInterpolator());
    backgroundAnimation.setStartDelay(1000L);
    backgroundAnimation.setDuration(300L);
    currentAnimator = backgroundAnimation;
    // A new listener per run keeps its cancelled flag tied to this one animation.
    currentAnimator.addListener(new BackgroundAnimatorListener(this));
    currentAnimator.start();
  }

  @Override
  public final void a(int position, float offset) {
    selectedIndex = position;
    if (offset != 0) {
      PanoSelectorActivity activity = this.activity;
      String tag = PanoSelectorActivity.TAG;
      // This block runs once per settle, because guideStarted stays true until b(0) clears it.
      if (!activity.guideStarted) {
        activity.guideStarted = true;
        setPageSelected(activity.selectedIndex, false);

        if (activity.isSelectedActive()) {
          int size = activity.listeners.size();
          for (int i = 0; i < size; i++) {
            if (activity.listeners.keyAt(i) != activity.selectedIndex) {
              ((SlideListener)activity.listeners.valueAt(i)).onPositionSelected(1);
            }
          }
        }

        if (!activity.hasActiveScene() && !activity.hasPendingIndex()) {
          if (currentAnimator != null) {
            if (!currentAnimator.isRunning()) {
              currentAnimator.cancel();
            }
            currentAnimator = null;
          }
          
          activity.leftPanel.setVisibility(View.VISIBLE);
          activity.leftPanelContent.setVisibility(View.VISIBLE);
        }
        
        activity.logger.logGuidedSelection(activity.tourId, activity.selectedIndex, activity.getExplorerCount(), FeatureFlags.isEnabled());
      }
    }

    PanoSelectorActivity activity = this.activity;
    String tag = PanoSelectorActivity.TAG;
    boolean untransformed = !activity.hasActiveScene() && !activity.hasPendingIndex();
    if (untransformed) {
      // apparentOffset is the drag measured from the selected page, in pages. With width 1000,
      // selected 3, position 3 and offset 0.25 it is 0.25. The renderer and right panel then move
      // to -(1250 - 1000) = -250 and the left panel to -(250 - 1000) = 750. Position 2 with offset
      // 0.75 gives -0.25, which yields 250 and -750.
      float apparentOffset = position - activity.selectedIndex + offset;
      float offsetDistance = Math.abs(apparentOffset);
      
      int toolbarVisibility = View.INVISIBLE;
      View view2 = activity.rightPanel;
      // Within one page of the selection the renderer stays visible and the right panel and its
      // content hide. One page or more away, these swap.
      view2.setVisibility(offsetDistance < 1 ? View.INVISIBLE : View.VISIBLE);
      
      activity.rightPanelContent.setVisibility(offsetDistance < 1 ? View.INVISIBLE : View.VISIBLE);
      activity.rendererView.setVisibility(offsetDistance < 1 ? View.VISIBLE : toolbarVisibility);

      int size = activity.viewPager.getWidth();
      int doubled = size + size;
      // floorMod over twice the width keeps every translation in (-width, width], so the views
      // wrap around.
      float translationX = -(floorMod(Math.round((1 + apparentOffset) * size), doubled) - size);
      activity.rendererView.setTranslationX(translationX);

      float computedOffset = -(floorMod(Math.round(apparentOffset * size), doubled) - size);
      activity.leftPanel.setTranslationX(computedOffset);
      activity.rightPanel.setTranslationX(translationX);
    }
    
    // Every page other than position and position + 1 snaps back to offset 0.
    int end = activity.listeners.size();
    for (int i = 0; i < end; i++) {
      if (activity.listeners.keyAt(i) != position && activity.listeners.keyAt(i) != position + 1) {
        setPageOffset(activity.listeners.keyAt(i), 0.0f);
      }
    }

    if (activity.hasPendingIndex()) {
      if (position == activity.selectedIndex || position == activity.pendingIndex) {
        // The page at position gets 1 - offset unless it counts as visible; offset 0.25 gives
        // 0.75. With a pending index, only the selected or pending page is updated.
        setPageOffset(position, !isPageVisible(position) ? 1.0f - offset : 0.0f);
      }
    } else {
      setPageOffset(position, !isPageVisible(position) ? 1.0f - offset : 0.0f);
    }

    // While transitioning, only the current and target pages get an offset.
    if (activity.hasPendingIndex() && position + 1 != activity.selectedIndex
        && position + 1 != activity.pendingIndex) {
      return;
    }
    // The next page gets the raw offset unless it counts as visible.
    setPageOffset(position + 1, isPageVisible(position + 1) ? 0.0f : offset);
  }

  /**
   * A page counts as visible when no scene is active, or when it is the active page.
   */
  private final boolean isPageVisible(int pageIndex) {
    return !activity.hasActiveScene() || pageIndex == activity.activeIndex;
  }
}
