/*
 * Pager that checks, on each touch down, whether the touch lies outside the preview panel found in
 * its view tree. If it does, the pager intercepts the gesture and its onTouchEvent returns false,
 * so neither the children nor the paging handle it. The flag set on the down event holds for the
 * rest of that gesture.
 */
package com.google.vr.expeditions.guide.panoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.expeditions.R;

import unnamed.BaseViewPager;

/**
 *  A custom {@link BaseViewPager} which, on a touch down outside the preview panel, intercepts
 *  the gesture and then ignores it.
 */
public class PanoSelectorViewPager extends BaseViewPager {

  /**
   * Scratch buffer for getLocationOnScreen, shared by all instances and overwritten by each check.
   */
  private static final int[] location = new int[2];
  private boolean touchOutside;

  public PanoSelectorViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if(ev.getAction() == MotionEvent.ACTION_DOWN) {
      touchOutside = isTouchOutside(this, ev);
      if (touchOutside) {
        return true;
      }
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return !touchOutside && super.onTouchEvent(ev);
  }

  private static boolean isTouchOutside(View v, MotionEvent ev) {
    if (v.getId() == R.id.preview_panel) {

      v.getLocationOnScreen(location);
      // The panel's top padding is excluded, so a touch there is checked against the
      // preview_panel_info child instead.
      boolean inPreview = location[0] <= ev.getRawX()
          && location[1] + v.getPaddingTop() <= ev.getRawY()
          && ev.getRawX() < location[0] + v.getWidth()
          && ev.getRawY() < location[1] + v.getHeight();

      if (inPreview) {
        return false;
      }

      v = v.findViewById(R.id.preview_panel_info);
      v.getLocationOnScreen(location);
      boolean inPreviewPanel = location[0] <= ev.getRawX()
          && location[1] <= ev.getRawY()
          && ev.getRawX() < location[0] + v.getWidth()
          && ev.getRawY() < location[1] + v.getHeight();

      return !inPreviewPanel;
    } else if (v instanceof ViewGroup) {
      // A group counts as outside only when every child does; a leaf other than the panel, or a
      // group with no children, counts as outside.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        boolean out = isTouchOutside(((ViewGroup) v).getChildAt(i), ev);
        if (!out) {
          return false;
        }
      }
    }
    return true;
  }
}
