// Stand-in for Material's TabItem (com.google.android.material.tabs): a tab declared in layout XML
// inside a TabLayout, carrying its android:text.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
  public final CharSequence text;

  public TabItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
    text = array.getText(0);
    array.recycle();
  }
}
