// Stand-in for Material's Chip (com.google.android.material.chip.Chip), which can't be had here: a
// compact text label on a rounded background, the platform TextView doing the work.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class Chip extends TextView {
  public Chip(Context context) {
    this(context, null);
  }

  public Chip(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(16 * density);
    background.setColor(0xFFE0E0E0);
    setBackground(background);
    setGravity(Gravity.CENTER_VERTICAL);
    setMinHeight((int) (32 * density));
    setPadding((int) (12 * density), 0, (int) (12 * density), 0);
  }
}
