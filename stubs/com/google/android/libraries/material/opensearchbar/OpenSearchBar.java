// Stand-in for the material library's OpenSearchBar
// (com.google.android.libraries.material.opensearchbar), which can't be had here: a bar showing
// the search hint (text view a); tapping it opens the search view set up with it.
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class OpenSearchBar extends FrameLayout {
  /** The text view that shows the hint. */
  public final TextView a;

  public OpenSearchBar(Context context) {
    this(context, null);
  }

  public OpenSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    a = new TextView(context);
    addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER_VERTICAL));
    setClickable(true);
  }
}
