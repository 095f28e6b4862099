/*
 * Caps the measured height by rewriting the height spec before RecyclerView measures. A negative
 * maxHeight, the default, leaves the spec untouched.
 */
package com.google.vr.expeditions.common.views.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** A RecyclerView whose height is never bigger than a particular number of pixels. */
public class MaxHeightRecyclerView extends RecyclerView {
  private int maxHeight = -1;

  public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int makeMeasureSpec;
    if (maxHeight >= 0) {
      int mode = MeasureSpec.getMode(heightMeasureSpec);
      // AT_MOST and EXACTLY keep their mode with the size lowered to maxHeight; for example,
      // AT_MOST 800 with maxHeight 500 becomes AT_MOST 500.
      if (mode == Integer.MIN_VALUE) {
        makeMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), Integer.MIN_VALUE);
      } else if (mode != 0) {
        makeMeasureSpec =
            mode == 1073741824
                ? MeasureSpec.makeMeasureSpec(
                    Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), 1073741824)
                : heightMeasureSpec;
      } else {
        // UNSPECIFIED becomes AT_MOST maxHeight, so the content can be shorter than maxHeight but
        // not taller.
        makeMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
      }
    } else {
      makeMeasureSpec = heightMeasureSpec;
    }
    super.onMeasure(widthMeasureSpec, makeMeasureSpec);
  }

  public final void setMaxHeight(int maxHeight) {
    // Layout is requested only when the value changes.
    if (this.maxHeight != maxHeight) {
      this.maxHeight = maxHeight;
      requestLayout();
    }
  }
}
