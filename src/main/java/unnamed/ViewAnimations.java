package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

/**
 * Holds animation methods that will be re-used throughout the app.
 */
public final class ViewAnimations {

  private static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
  private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
  private static final Interpolator easeInInterpolator = new wy();
  private static final Interpolator easeOutInterpolator = new xa();

  /**
   * Animates a view sliding in from the right and runs {@code runnable} when the animation ends.
   */
  public static void slideInWithAction(View view, Runnable runnable) {
    // Starts one view width to the right; waits 500 ms, then slides for 350 ms. The end action
    // runs only if the slide ends normally.
    view.setTranslationX(view.getWidth());
    view.animate()
        .translationX(0.0f)
        .setStartDelay(500L)
        .setDuration(350L)
        .setInterpolator(easeOutInterpolator)
        .withEndAction(runnable);
  }

  /**
   * Animates translation Y from the current value to {@code translationY}.
   */
  public static ValueAnimator animateTranslationY(
      View view,
      float translationY,
      ValueAnimator.AnimatorUpdateListener updateListener,
      Animator.AnimatorListener listener) {
    ValueAnimator.AnimatorUpdateListener effectiveListener =
        updateListener == null ? new TranslationYUpdateListener(view) : updateListener;
    // Returned unstarted; the caller must start it.
    ValueAnimator animator =
        ValueAnimator.ofFloat(view.getTranslationY(), translationY).setDuration(200L);
    animator.addUpdateListener(effectiveListener);
    animator.addListener(listener);
    return animator;
  }

  /**
   * Slides {@code view} up by its own height.
   */
  public static ValueAnimator slideOut(View view, Animator.AnimatorListener listener) {
    // Ends at minus the view height, e.g. -120 for a 120 px view.
    return animateTranslationY(view, -view.getHeight(), null, listener);
  }

  /**
   * Animates {@code sheetBottom} to its translation for {@code sheetOffset}: fully shown for 1,
   * otherwise shifted down so that only the peek height stays above the bottom of
   * {@code sheetTop}.
   */
  private static void animateSheetTranslation(
      NestedScrollView sheetBottom, View sheetTop, int sheetOffset) {

    int peekHeight = sheetBottom.getResources().getDimensionPixelSize(2131165970);

    // Only 0 gives the peek position, top height minus peek height, e.g. 1000 - 150 = 850; every
    // other offset gives 0, fully shown.
    float bottom = sheetOffset == 0 ? sheetTop.getHeight() - peekHeight : 0.0f;

    // Moving down uses the accelerate interpolator, moving up the decelerate one.
    Interpolator interpolator =
        bottom > sheetBottom.getTranslationY() ? accelerateInterpolator : decelerateInterpolator;

    sheetBottom.animate().translationY(bottom).setDuration(250L).setInterpolator(interpolator);
  }

  /**
   * Sets whether {@code dpw} is clickable and scales it in or out accordingly.
   */
  public static void animateClickableScale(dpw dpw, boolean clickable) {
    dpw.setClickable(clickable);
    // Clickability changes at once, before the scale animation runs.
    dpw.animate().scaleX(!clickable ? 0.0f : 1.0f).scaleY(!clickable ? 0.0f : 1.0f).setDuration(150L)
        .setInterpolator(clickable ? decelerateInterpolator : accelerateInterpolator);
  }

  /**
   * Moves the sheet to the translation for {@code sheetOffset}, animated when {@code animate} is
   * set and the sheet has been laid out.
   */
  public static void updateSheetOffset(
      NestedScrollView sheetBottom, View sheetTop, int sheetOffset, boolean animate) {
    // 1 means fully shown; every other value, not only 0, takes the peek position.
    if (sheetOffset == 1) {
      if (animate && sheetBottom.isLaidOut()) {
        animateSheetTranslation(sheetBottom, sheetTop, 1);
      } else {
        sheetBottom.setTranslationY(0.0f);
      }
      return;
    }
    int peekHeight = sheetBottom.getResources().getDimensionPixelSize(2131165970);

    if (animate && sheetBottom.isLaidOut()) {
      // Passes 0 so the peek position is computed even when sheetOffset is some other value.
      animateSheetTranslation(sheetBottom, sheetTop, 0);
    } else if (!sheetBottom.isLaidOut()) {
      // Wait until the sheet is laid out to update its translation.
      sheetBottom.addOnLayoutChangeListener(
          new NestedScrollViewLayoutListener(sheetBottom, sheetTop, peekHeight));
    } else {
      sheetBottom.setTranslationY(sheetTop.getHeight() - peekHeight);
    }
  }

  /**
   * Fades a View in or out.
   */
  public static void fadeTo(View view, boolean visible) {
    view.animate()
        .alpha(!visible ? 0.0f : 1.0f)
        .setDuration(150L)
        .setInterpolator(visible ? decelerateInterpolator : accelerateInterpolator);
  }

  /**
   * Fades a View in or out quickly.
   */
  public static void fadeQuick(View view, boolean visible) {
    view.animate()
        .alpha(!visible ? 0.0f : 1.0f)
        .setDuration(100L)
        .setInterpolator(decelerateInterpolator);
  }

  /**
   * Animates the background color.
   */
  public static void animateBackgroundColor(View view) {

    view.setVisibility(0);
    int colorPrimary = bko.b(view.getContext(), 2131100203);

    // Before layout the color is set directly. After layout the current background must be a
    // ColorDrawable, or this cast throws.
    if (!view.isLaidOut()) {
      view.setBackgroundColor(colorPrimary);
    } else {
      ObjectAnimator bgColorAnimator =
          ObjectAnimator.ofInt(
              view,
              "backgroundColor",
              ((ColorDrawable) view.getBackground()).getColor(),
              colorPrimary);
      // ArgbEvaluator blends each channel; plain int interpolation would pass through unrelated
      // colors.
      bgColorAnimator.setEvaluator(new ArgbEvaluator());
      bgColorAnimator.setInterpolator(accelerateInterpolator);
      bgColorAnimator.start();

    }
  }

  /**
   * Slides {@code view} in once it has been laid out, then runs {@code runWhenLaidOut}.
   */
  public static void runWhenLaidOut(View view, Runnable runWhenLaidOut) {
    // If the view is already laid out, slide now using its width. Otherwise wait for pre-draw so
    // the width is not still 0.
    if (view.isLaidOut()) {
      slideInWithAction(view, runWhenLaidOut);
    } else {
      view.getViewTreeObserver()
          .addOnPreDrawListener(new RunAfterPreDrawListener(view, runWhenLaidOut));
    }
  }

  /**
   * Scrolls the NestedScrollView to Y.
   */
  public static void scrollToY(NestedScrollView scrollView, int scrollY) {
    scrollToYWithEnd(scrollView, scrollY, null);
  }

  /**
   * Scrolls the NestedScrollView to Y.
   */
  public static void scrollToYWithEnd(
      NestedScrollView scrollView, int scrollY, final Runnable runOnEnd) {
    int scrollX = scrollView.getScrollX();
    int currScrollY = scrollView.getScrollY();

    // Nothing is animated when the view is already at the target; runOnEnd then runs at once on
    // the calling thread.
    if (currScrollY != scrollY) {
      ValueAnimator animator = ValueAnimator.ofInt(currScrollY, scrollY);
      animator.setDuration(250L);
      animator.setInterpolator(decelerateInterpolator);
      animator.addUpdateListener(new ScrollXUpdateListener(scrollView, scrollX));
      if (runOnEnd != null) {
        animator.addListener(new RunnableEndListener(runOnEnd));
      }
      animator.start();
    } else if (runOnEnd != null) {
      runOnEnd.run();
    }
  }

  /**
   * Transitions a view between its unselected and selected states.
   */
  public static void animateColorTransition(
      View it, TextView textView, boolean selected) {

    Context context = it.getContext();
    int gray = bko.b(context, 2131099703);
    int black = ThemeColors.getSelectedColor(context);
    ValueAnimator animator =
        ValueAnimator.ofInt(selected ? gray : black, !selected ? gray : black);
    animator.setEvaluator(new ArgbEvaluator());
    animator.setInterpolator(accelerateInterpolator);
    animator.addUpdateListener(new BackgroundColorUpdateListener(it, context));
    if (!selected) {
      animator.addListener(new ClearBackgroundListener(it));
    }

    int colorOnPrimary = bko.b(context, 2131100216);
    ObjectAnimator textColorAnimator =
        ObjectAnimator.ofInt(
            textView, "textColor", selected ? colorOnPrimary : -1, !selected ? colorOnPrimary : -1);
    textColorAnimator.setEvaluator(new ArgbEvaluator());

    // Synchronizes {@code animator} and {@code textColorAnimator}
    AnimatorSet sync = new AnimatorSet();
    sync.setInterpolator(accelerateInterpolator);
    // The set's 200 ms duration and interpolator override those of both child animators.
    sync.setDuration(200L);
    sync.playTogether(animator, textColorAnimator);
    sync.start();
  }

  /**
   * Slide {@code view} into place, i.e. setTranslationY(0).
   */
  public static void slideIntoPlace(View view) {
    // The start delay is reset because the view's animator keeps the 500 ms delay set by
    // slideInWithAction.
    view.animate()
        .translationY(0.0f)
        .setStartDelay(0L)
        .setDuration(300L)
        .setInterpolator(easeOutInterpolator);
  }

  /**
   * Prepares {@code upper} and {@code lower} for sliding into place.
   */
  public static void prepareSlideInBoth(
      ViewGroup container, View upper, View lower) {
    // Current offsets are saved before being zeroed. The pre-draw listener restores a non-zero
    // offset or starts the view off-screen.
    float pre = upper.getTranslationY();
    float post = lower.getTranslationY();
    container
        .getViewTreeObserver()
        .addOnPreDrawListener(
            new DualViewPreDrawListener(container, upper, pre, lower, post));
    // Zeroed and shown now; the real start positions are applied on the next pre-draw, before the
    // first frame.
    upper.setTranslationY(0.0f);
    lower.setTranslationY(0.0f);
    upper.setVisibility(0);
    lower.setVisibility(0);
  }

  /**
   * Prepares {@code view} for sliding into place.
   */
  public static void prepareSlideInOne(ViewGroup container, View view) {
    float height = view.getTranslationY();
    // The view starts one container height below and slides up, unless it had a non-zero offset.
    container.getViewTreeObserver().addOnPreDrawListener(new ViewSlideOutListener(container, view, height));
    view.setTranslationY(0.0f);
    view.setVisibility(0);
  }

  /**
   * Prepares {@code existing} views for sliding from the top down.
   */
  public static void prepareSlideFromTop(ViewGroup parent, View existing) {
    float height = existing.getTranslationY();
    // The view starts one container height above and slides down, unless it had a non-zero offset.
    parent.getViewTreeObserver().addOnPreDrawListener(new ViewSlideInListener(parent, existing, height));
    existing.setTranslationY(0.0f);
    existing.setVisibility(0);
  }

  /**
   * Slides {@code view} to {@code translationY} and hides it once there.
   */
  private static void slideViewTo(View view, float translationY) {
    // The view is hidden and reset only if the slide ends normally; a cancelled slide leaves it
    // visible and offset.
    view.animate()
        .translationY(translationY)
        .setStartDelay(0L)
        .setDuration(300L)
        .setInterpolator(easeInInterpolator)
        .withEndAction(new HideViewRunnable(view));
  }

  /**
   * Slides two views to the top and bottom of the screen.
   */
  public static void slideOutBoth(ViewGroup group, View upper, View lower) {
    float height = group.getHeight();
    // The upper view goes to minus the group height and the lower to plus it, e.g. -800 and 800.
    slideViewTo(upper, -height);
    slideViewTo(lower, height);
  }

  /**
   * Slides {@code view} out of view.
   */
  public static void slideOutToTop(ViewGroup container, View view) {
    slideViewTo(view, -(float) container.getHeight());
  }

  /**
   * Slides {@code view} down by the height of its container and hides it.
   */
  public static void slideInFromBottom(ViewGroup container, View view) {
    // Ends one container height below its place, then is hidden.
    slideViewTo(view, container.getHeight());
  }
}
