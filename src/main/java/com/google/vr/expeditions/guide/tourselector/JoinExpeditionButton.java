/*
 * A button whose text color follows a state of 1, 2 or 3, with a spinner drawable drawn centred
 * over its content. The spinner is sized to the smaller padded dimension in onSizeChanged and
 * drawn after the button in onDraw. verifyDrawable accepts the spinner, so its invalidations
 * redraw this view. The animation starts on entering state 3 and is cancelled when leaving state
 * 3, on detach, or when the button stops being visible.
 */
package com.google.vr.expeditions.guide.tourselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.Navigation;
import unnamed.Res;
import unnamed.SpinnerDrawable;

/**
 * Button with three states (1, 2 and 3). In state 3 a spinner animation is drawn
 * centred over the button.
 */
public class JoinExpeditionButton extends AppCompatButton {
  /**
   * Starts at 0, so the constructor's setButtonState(1) always passes the change check.
   */
  public int buttonState;
  public int normalColor;
  public int secondaryColor;
  public int activeColor;
  public final SpinnerDrawable spinnerDrawable;
  public final float animationScale;

  private int currentColor;
  /**
   * Until the constructor sets this, onVisibilityChanged leaves spinnerDrawable alone, because the
   * field may not be assigned yet.
   */
  private boolean constructed;

  public JoinExpeditionButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    spinnerDrawable = new SpinnerDrawable(
            -1.0f,
            getResources().getDimensionPixelSize(Res.DIMEN_SPINNER_SIZE),
            getResources().getDimensionPixelSize(Res.DIMEN_SPINNER_STROKE),
            new int[] {Navigation.getAccentColor(context)});
    // Together with verifyDrawable, this lets the spinner's invalidate calls redraw the button.
    spinnerDrawable.setCallback(this);

    TypedValue value = new TypedValue();
    getResources().getValue(Res.FLOAT_ANIMATION_SCALE, value, true);
    animationScale = value.getFloat();

    normalColor = Res.getColor(context, Res.COLOR_JOIN_NORMAL);
    secondaryColor = Res.getColor(context, Res.COLOR_JOIN_SECONDARY);

    setButtonState(1);

    constructed = true;
    // Applies the initial visibility once everything is assigned, so a button inflated as not
    // visible cancels the spinner.
    onVisibilityChanged(this, getVisibility());
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The spinner is a square as large as the padded area's smaller side. For example, 200 by 80
    // with 8 padding on each side gives min(184, 64) = 64.
    final int desiredSize = Math.min(
            w - getPaddingLeft() - getPaddingRight(),
            h - getPaddingTop() - getPaddingBottom());
    spinnerDrawable.setBounds(0, 0, desiredSize, desiredSize);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    // Centres the square on the whole view: with 200 by 80 and size 64 the offset is (68, 8).
    canvas.translate(
            (getWidth() - spinnerDrawable.getBounds().width()) / 2.0f,
            (getHeight() - spinnerDrawable.getBounds().height()) / 2.0f);
    spinnerDrawable.draw(canvas);
    canvas.restore();
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == spinnerDrawable || super.verifyDrawable(who);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    spinnerDrawable.cancelAnimation();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (constructed && visibility != VISIBLE) {
      spinnerDrawable.cancelAnimation();
    }
  }

  public final void setButtonState(int state) {
    // Repeating the current state does nothing, so a repeated state 3 does not restart the
    // spinner.
    if (buttonState != state) {
      switch (state) {
        case 1:
          currentColor = normalColor;
          // The spinner is cancelled only when the state leaves 3.
          if (buttonState == 3) {
            spinnerDrawable.cancelAnimation();
          }
          break;
        case 2:
          currentColor = secondaryColor;
          if (buttonState == 3) {
            spinnerDrawable.cancelAnimation();
          }
          break;
        case 3:
          currentColor = activeColor;
          spinnerDrawable.start();
          break;
        default:
          throw new IllegalArgumentException(new StringBuilder(33)
                  .append("Invalid button state: ").append(state).toString());
      }

      setTextColor(currentColor);
      buttonState = state;
    }
  }
}
