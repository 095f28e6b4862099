// Stand-in for the account-menu library's RingView (the library can't be had here): the image
// view around an account disc on which RingController sets the ring. a is the ring's clip path,
// b the ring thickness, c the ring radius (-1 until set), d the current thickness.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RingView extends AppCompatImageView {
  public final Path a = new Path();
  public int b = -1;
  public int c = -1;
  public int d;

  public RingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
