/*
 * A Transition that animates a CardView float between scenes. Each start and end TransitionValues
 * gets the value from CardView.a(), stored under one shared key. createAnimator then builds an
 * ObjectAnimator that drives the value through CardElevationProperty, from the captured start to
 * the captured end. Views that are not CardViews record nothing, so no animator is made for them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

public final class CardElevationTransition extends Transition {
  /**
   * One Property instance is shared by every animator this transition creates; the string is only
   * its label.
   */
  private static final Property ELEVATION_PROPERTY = new CardElevationProperty(Float.class, "cardElevation");

  @Override
  public final void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public final void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  private final static void captureValues(TransitionValues transitionValues) {
    View view = transitionValues.view;
    if (view instanceof CardView) {
      transitionValues.values.put("ChangeCardElevation#PROPNAME_ELEVATION", Float.valueOf(((CardView) view).a()));
    }
  }

  @Override
  public final Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
    // Either side is null when the view exists in only one scene; no animator is made then.
    if (transitionValues != null && transitionValues2 != null) {
      Float propsValue = (Float) transitionValues.values.get("ChangeCardElevation#PROPNAME_ELEVATION");
      Float propsValue2 = (Float) transitionValues2.values.get("ChangeCardElevation#PROPNAME_ELEVATION");
      // A side that was not a CardView has no stored value, so both values are needed to animate.
      if (propsValue != null && propsValue2 != null) {
        View view = transitionValues2.view;
        // The animator targets the end view, the one present in the final scene.
        return ObjectAnimator.ofFloat(view, ELEVATION_PROPERTY, propsValue.floatValue(), propsValue2.floatValue());
      }
      return null;
    }
    return null;
  }
}
