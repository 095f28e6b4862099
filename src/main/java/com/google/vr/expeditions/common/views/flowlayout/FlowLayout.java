/*
 * Arranges children in rows from left to right, starting a new row when the next child would pass
 * the right padding edge. onMeasure and onLayout walk the children with the same wrapping rule,
 * one to size the group and one to place the children, so a change to either walk must be mirrored
 * in the other. The spacing between children and between rows comes from styled attributes. Only
 * the left and right margins of MarginLayoutParams are counted.
 */
package com.google.vr.expeditions.common.views.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FlowLayoutAttrs;

/**
 * A view group that lays out children from left to right, wrapping to a new row when a child does
 * not fit in the remaining width.
 */
public class FlowLayout extends ViewGroup {
  /**
   * Gap added below each row; it stays 0 when the view is built with the single-argument
   * constructor.
   */
  private int verticalSpacing;
  private int horizontalSpacing;

  public FlowLayout(Context context) {
    super(context);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(context, attrs);
  }

  /**
   * Follows View size resolution: AT_MOST (MIN_VALUE) caps the content size at the spec, EXACTLY
   * uses the spec, and UNSPECIFIED takes the content size; for example, AT_MOST 200 with content
   * 138 gives 138.
   */
  private static int resolveSize(int measureSize, int mode, int contentSize) {
    if (mode != Integer.MIN_VALUE) {
      if (mode != 1073741824) {
        return contentSize;
      }
      return measureSize;
    }
    return Math.min(contentSize, measureSize);
  }

  private final void readAttributes(Context context, AttributeSet attrs) {
    TypedArray obtainStyledAttributes =
        context.getTheme().obtainStyledAttributes(attrs, FlowLayoutAttrs.ATTR_IDS, 0, 0);
    verticalSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
    horizontalSpacing = obtainStyledAttributes.getDimensionPixelSize(0, 0);
    obtainStyledAttributes.recycle();
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (getChildCount() == 0) {
      return;
    }
    int childLeft = getPaddingLeft();
    int childTop = getPaddingTop();
    int maxRight = right - left - getPaddingRight();
    int childBottom = childTop;
    for (int i = 0; i < getChildCount(); i++) {
      View childAt = getChildAt(i);
      // Children with visibility 8 (GONE) take no space.
      if (childAt.getVisibility() != 8) {
        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
        int leftMargin;
        int rightMargin;
        if (layoutParams == null || !(layoutParams instanceof MarginLayoutParams)) {
          leftMargin = 0;
          rightMargin = 0;
        } else {
          MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
          leftMargin = marginLayoutParams.leftMargin;
          rightMargin = marginLayoutParams.rightMargin;
        }
        // Start a new row below the previous row when this one does not fit.
        if (childLeft + leftMargin + childAt.getMeasuredWidth() > maxRight) {
          childLeft = getPaddingLeft();
          // childBottom holds the lowest bottom placed so far, so the new row clears the tallest
          // child of the previous rows.
          childTop = verticalSpacing + childBottom;
        }
        int measuredWidth = childAt.getMeasuredWidth();
        childBottom = Math.max(childBottom, childAt.getMeasuredHeight() + childTop);
        int x = childLeft + leftMargin;
        childAt.layout(x, childTop, measuredWidth + x, childAt.getMeasuredHeight() + childTop);
        // The cursor moves past both margins and the spacing; width 40, margins 4 and 6 and
        // spacing 8 move it by 58.
        childLeft += leftMargin + rightMargin + childAt.getMeasuredWidth() + horizontalSpacing;
      }
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = MeasureSpec.getSize(widthMeasureSpec);
    int mode = MeasureSpec.getMode(widthMeasureSpec);
    int size2 = MeasureSpec.getSize(heightMeasureSpec);
    int mode2 = MeasureSpec.getMode(heightMeasureSpec);
    // With an UNSPECIFIED width the limit is effectively unbounded, so no child wraps and all
    // children share one row.
    int availableWidth =
        (mode == Integer.MIN_VALUE || mode == 1073741824) ? size : Integer.MAX_VALUE;
    int left = getPaddingLeft();
    int maxBottom = getPaddingTop();
    int right = availableWidth - getPaddingRight();
    int rowTop = maxBottom;
    int childBottom = rowTop;
    int maxWidth = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View childAt = getChildAt(i);
      // Every child, GONE ones included, is measured before the visibility check; measureChild
      // accounts for padding but not for margins.
      measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
      if (childAt.getVisibility() != 8) {
        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
        int leftMargin;
        int rightMargin;
        if (layoutParams == null || !(layoutParams instanceof MarginLayoutParams)) {
          leftMargin = 0;
          rightMargin = 0;
        } else {
          MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
          leftMargin = marginLayoutParams.leftMargin;
          rightMargin = marginLayoutParams.rightMargin;
        }
        int childLeft = left + leftMargin;
        if (childLeft + childAt.getMeasuredWidth() > right) {
          left = getPaddingLeft();
          rowTop = verticalSpacing + childBottom;
        }
        // The right edge excludes the right margin, and maxWidth keeps the widest edge seen in any
        // row.
        int childRight = left + leftMargin + childAt.getMeasuredWidth();
        childBottom = Math.max(childBottom, rowTop + childAt.getMeasuredHeight());
        if (childRight > maxWidth) {
          maxWidth = childRight;
        }
        if (childBottom > maxBottom) {
          maxBottom = childBottom;
        }
        left += leftMargin + rightMargin + childAt.getMeasuredWidth() + horizontalSpacing;
      }
    }
    // For example, padding 10, children 50 and 60 wide, spacing 8 and AT_MOST 200: the edges reach
    // 60 and then 128, so the width is 138.
    setMeasuredDimension(
        resolveSize(size, mode, maxWidth + getPaddingRight()),
        resolveSize(size2, mode2, maxBottom + getPaddingBottom()));
  }
}
