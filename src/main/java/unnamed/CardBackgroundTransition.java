/*
 * Transition that stores each StepCardView's currentColor under a private key when the start and
 * end scenes are captured. It then builds an ObjectAnimator that moves the end view's color from
 * the start value to the end value through CardBackgroundProperty. Views that are not StepCardView
 * store nothing, so they get no animator. ArgbEvaluator blends the two colors channel by channel
 * rather than as plain integers.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.util.Property;
import android.view.ViewGroup;

import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/** Animates the card background color of a {@link StepCardView}. */
public final class CardBackgroundTransition extends Transition
{
  private static final Property CARD_BACKGROUND =
          new CardBackgroundProperty(Integer.class, "cardBackgroundColor");

  private static final String TROUBLESHOOTING_CARD_BACKGROUND =
          "expeditions:troubleshoot:cardbackground";

  public final void captureStartValues(TransitionValues transitionValues)
  {
    captureValues(transitionValues);
  }

  public final void captureEndValues(TransitionValues transitionValues)
  {
    captureValues(transitionValues);
  }

  private static final void captureValues(TransitionValues transitionValues)
  {
    if ((transitionValues.view instanceof StepCardView))
    {
      transitionValues.values.put(TROUBLESHOOTING_CARD_BACKGROUND,
              ((StepCardView) transitionValues.view).currentColor);
    }
  }

  public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                       TransitionValues endValues)
  {
    // Returning null tells the transition framework there is nothing to animate; this happens when
    // either scene lacks the view or either color was not captured.
    ObjectAnimator colorAnimator = null;
    if ((startValues != null) && (endValues != null))
    {
      Integer startColor = (Integer) startValues.values.get(TROUBLESHOOTING_CARD_BACKGROUND);
      Integer endColor = (Integer) endValues.values.get(TROUBLESHOOTING_CARD_BACKGROUND);
      if ((startColor != null) && (endColor != null))
      {
        colorAnimator = ObjectAnimator.ofInt(endValues.view, CARD_BACKGROUND,
                new int[] { startColor.intValue(), endColor.intValue() });
        colorAnimator.setEvaluator(new ArgbEvaluator());
      }
    }
    return colorAnimator;
  }
}
