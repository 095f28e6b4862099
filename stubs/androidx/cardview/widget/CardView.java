// Stand-in for AndroidX's CardView (androidx.cardview.widget), which can't be had here: a
// FrameLayout on a rounded, coloured background whose elevation is the platform view elevation.
// Members as the callers name them: a() getCardElevation, a(float) setCardElevation, the static
// implementation a with a(h, colours) setting the background colour of the card behind delegate h.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
  /** The shared implementation that acts on a card through its delegate. */
  public static final Impl a = new Impl();

  /** This card's delegate, handed to the implementation. */
  public final Delegate h = new Delegate(this);

  private final GradientDrawable background = new GradientDrawable();

  public CardView(Context context) {
    this(context, null);
  }

  public CardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    background.setCornerRadius(2 * getResources().getDisplayMetrics().density);
    background.setColor(0xFFFFFFFF);
    setBackground(background);
  }

  public void setCardBackgroundColor(int color) {
    background.setColor(color);
  }

  public void setCardBackgroundColor(ColorStateList colors) {
    background.setColor(colors);
  }

  public ColorStateList getCardBackgroundColor() {
    return background.getColor();
  }

  public void setRadius(float radius) {
    background.setCornerRadius(radius);
  }

  /** getRadius */
  public float b() {
    return background.getCornerRadius();
  }

  /** getCardElevation */
  public float a() {
    return getElevation();
  }

  /** setCardElevation */
  public void a(float elevation) {
    setElevation(elevation);
  }

  /** Stand-in for CardViewDelegate: the card an implementation call acts on. */
  public static final class Delegate {
    final CardView card;

    Delegate(CardView card) {
      this.card = card;
    }
  }

  /** Stand-in for CardViewImpl. */
  public static final class Impl {
    /** setBackgroundColor */
    public void a(Delegate delegate, ColorStateList colors) {
      delegate.card.setCardBackgroundColor(colors);
    }
  }
}
