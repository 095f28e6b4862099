package com.google.vr.expeditions.common.views.fitsystemwindows;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A {@code CoordinatorLayout} that keeps a copy of the most recent system window insets. */
public class FitSystemWindowsCoordinatorLayout extends CoordinatorLayout {
  private final Rect insets = new Rect();

  public FitSystemWindowsCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final boolean fitSystemWindows(Rect insetsNew) {
    // Copied before delegating, so the field holds the insets as delivered, whatever the
    // superclass does with them.
    insets.set(insetsNew);
    return super.fitSystemWindows(insetsNew);
  }
}
