/*
 * Animatable property that reads a StepCardView's currentColor as an Integer and writes values
 * back through setCardColor, so an ObjectAnimator can drive the card color.
 */
package unnamed;

import android.util.Property;
import android.view.View;

import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

final class CardBackgroundProperty extends Property
{
  public CardBackgroundProperty(Class clazz, String name)
  {
    super(clazz, name);
  }

  public final Object get(Object target)
  {
    return Integer.valueOf(((StepCardView) (View) target).currentColor);
  }

  public final void set(Object target, Object value)
  {
    ((StepCardView) (View) target).setCardColor(((Integer) value).intValue());
  }
}
