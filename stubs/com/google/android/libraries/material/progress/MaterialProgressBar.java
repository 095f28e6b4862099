// Stand-in for the material library's MaterialProgressBar
// (com.google.android.libraries.material.progress), which can't be had here: the platform
// horizontal ProgressBar does the work.
package com.google.android.libraries.material.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialProgressBar extends ProgressBar {
  public MaterialProgressBar(Context context) {
    this(context, null);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }

  /** show */
  public void a() {
    setVisibility(VISIBLE);
  }
}
