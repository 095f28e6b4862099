package com.google.vr.expeditions.common.views.fitsystemwindows;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.PanoSelectorEntry;
import unnamed.ViewUtil;

/**
 * A FrameLayout that, when a handler is set, applies the status bar inset to the header view and
 * the remaining insets to the content and footer views instead of padding itself.
 */
public class FitSystemWindowsFrameLayout extends FrameLayout {
  public PanoSelectorEntry windowInsetsHandler;
  private final Rect insets = new Rect();

  public FitSystemWindowsFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final boolean fitSystemWindows(Rect insetsNew) {
    insets.set(insetsNew);
    // Without a handler this view pads itself the default way.
    if (windowInsetsHandler == null) {
      return super.fitSystemWindows(insetsNew);
    }
    // The header keeps its own padding plus the top inset, e.g. 16 + 24 = 40; content and footer
    // take the side and bottom insets.
    ViewUtil.setPaddingTop(
        windowInsetsHandler.activity.leftPanel, windowInsetsHandler.index + insetsNew.top);
    ViewUtil.setPaddingTop(
        windowInsetsHandler.activity.rightPanel, windowInsetsHandler.index + insetsNew.top);
    ViewUtil.setPaddingIfChanged(
        windowInsetsHandler.activity.leftPanelContent,
        insetsNew.left,
        0,
        insetsNew.right,
        insetsNew.bottom);
    ViewUtil.setPaddingIfChanged(
        windowInsetsHandler.activity.rightPanelContent,
        insetsNew.left,
        0,
        insetsNew.right,
        insetsNew.bottom);
    // Returning true marks the insets consumed, so this layout is not padded itself.
    return true;
  }
}
