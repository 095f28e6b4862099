/*
 * Shows a button whose text color follows one of three UI states and which can draw a progress
 * indicator centered over itself. setState picks the text color and starts or stops the indicator.
 * onSizeChanged sizes the indicator as a square that fits inside the padding, and onDraw shifts
 * the canvas to center it. The indicator is stopped when the view leaves the window, stops being
 * visible, or leaves the in-progress state. The initialized flag keeps onVisibilityChanged away
 * from the indicator while the superclass constructor is still running, before progressDrawable is
 * assigned.
 */
package com.google.vr.expeditions.home.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.vr.expeditions.R;

import unnamed.ColorResolver;
import unnamed.DeviceUtils;
import unnamed.ProgressDrawable;

/**
 * Button to join an expedition, with a progress indicator.
 */
public class JoinExpeditionButton extends AppCompatButton {
  public static final int UI_STATE_IDLE = 1;
  public static final int UI_STATE_ACTIVE = 2;
  public static final int UI_STATE_IN_PROGRESS = 3;

  private final ProgressDrawable progressDrawable;
  private int idleColor;
  private int activeColor;
  /**
   * Starts at 0, which matches no UI state, so the first setState call always applies its color.
   */
  private int state;
  private int color;
  private boolean initialized;

  public JoinExpeditionButton(Context context, AttributeSet attr) {
    super(context, attr);
    Resources r = getResources();
    progressDrawable =
        new ProgressDrawable(r.getDimensionPixelSize(R.dimen.progress_indicator_thickness),
            r.getDimensionPixelSize(R.dimen.progress_indicator_diameter),
            new int[] {DeviceUtils.getThemeColor(context)});
    // Lets the drawable ask this view to redraw; verifyDrawable must accept it or those
    // invalidations are ignored.
    progressDrawable.setCallback(this);

    TypedValue dimOut = new TypedValue();
    r.getValue(R.dimen.button_size_percent, dimOut, true);
    dimOut.getFloat();

    idleColor = ColorResolver.getColor(context, R.color.joinButtonIdleTextColor);
    activeColor = ColorResolver.getColor(context, R.color.joinButtonActiveTextColor);
    setState(UI_STATE_IDLE);
    initialized = true;
    // Visibility callbacks made during super() were skipped by the initialized guard, so the
    // current visibility is checked once here.
    onVisibilityChanged(this, getVisibility());
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    progressDrawable.stopProgress();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draw the progress indicator to be centered on the button.
    canvas.save();
    // For a width of 200 and an indicator 80 wide, the x offset is (200 - 80) / 2 = 60.
    canvas.translate((getWidth() - progressDrawable.getBounds().width()) / 2f,
        (getHeight() - progressDrawable.getBounds().height()) / 2f);
    progressDrawable.draw(canvas);
    canvas.restore();
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Square progress indicator to fit the button size.
    int indicatorSize = Math.min(
        w - getPaddingLeft() - getPaddingRight(),
        h - getPaddingTop() - getPaddingBottom());
    // For a 200x100 button with 10px padding on every side, the size is min(180, 80) = 80.
    progressDrawable.setBounds(0, 0, indicatorSize, indicatorSize);
  }

  @Override
  protected final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (initialized && visibility != VISIBLE) {
      progressDrawable.stopProgress();
    }
  }

  public final void setState(int state) {
    // Repeating the current state does nothing, so calling IN_PROGRESS twice does not start the
    // drawable again.
    if (this.state == state) {
      return;
    }
    switch (state) {
      case UI_STATE_ACTIVE:
        color = activeColor;
        // Only a button leaving IN_PROGRESS has a running indicator to stop.
        if (this.state == UI_STATE_IN_PROGRESS) {
          progressDrawable.stopProgress();
        }
        break;
      case UI_STATE_IDLE:
        color = idleColor;
        if (this.state == UI_STATE_IN_PROGRESS) {
          progressDrawable.stopProgress();
        }
        break;
      case UI_STATE_IN_PROGRESS:
        // Hide the text while the progress indicator runs.
        color = Color.TRANSPARENT;
        progressDrawable.start();
        break;
      default:
        // Any value other than the three constants throws before the color or state changes.
        throw new IllegalArgumentException("Invalid button state: " + state);
    }
    setTextColor(color);
    // Updated only after the switch, because the cases above compare against the previous state.
    this.state = state;
  }

  @Override
  protected final boolean verifyDrawable(Drawable who) {
    // Drawing callback is only set on the ProgressDrawable, so return true only for it.
    return who == progressDrawable || super.verifyDrawable(who);
  }
}
