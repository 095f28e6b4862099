package com.google.vr.expeditions.common.views.aspectratiocard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AspectRatioCardStyleable;
import unnamed.BaseCardView;
import unnamed.ValuePair;

/**
 * A custom card view class that guarantees the view aspect ratio.
 */
public class AspectRatioCardView extends BaseCardView {

  /**
   * Pixel width used instead of the measured width when zero or more; -1 keeps the measured width.
   */
  public int widthOverride = -1;
  private final int heightOverride;

  private float aspectRatio;

  public AspectRatioCardView(Context context, AttributeSet attributes) {
    super(context, attributes);

    TypedArray cardViewAttr = context.getTheme().obtainStyledAttributes(
        attributes,
        AspectRatioCardStyleable.attrs,
        0,
        0);
    // Defaults to 1.0, a square image area, when the attribute is unset.
    aspectRatio = cardViewAttr.getFloat(1, 1.0f);
    // Optional parameter, when below zero indicates that it should be calculated automatically.
    heightOverride = cardViewAttr.getDimensionPixelSize(0, -1);
    cardViewAttr.recycle();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // First pass gives the default measured width.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measuredWidth = widthOverride < 0 ? getMeasuredWidth() : widthOverride;

    // Space to subtract for elements that are not the card image (sides).
    int internalHorizontalPadding = getPaddingStart() + getPaddingEnd();
    int imageWidth = measuredWidth - internalHorizontalPadding;

    int measuredHeight;
    if (heightOverride < 0) {
      // Adding the padding for the elements that are not the card image.
      measuredHeight = (int) (imageWidth / aspectRatio) + getPaddingTop() + getPaddingBottom();
    } else {
      measuredHeight = heightOverride;
    }
    ValuePair size = ValuePair.create(
        View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));

    // The second pass makes both sizes EXACTLY, so the computed height wins over the parent's
    // spec.
    super.onMeasure((Integer) size.first, (Integer) size.second);
  }

  public final void setAspectRatio(float ratio) {
    // A layout pass is requested only when the ratio actually changes.
    if (aspectRatio != ratio) {
      aspectRatio = ratio;
      requestLayout();
    }
  }
}
