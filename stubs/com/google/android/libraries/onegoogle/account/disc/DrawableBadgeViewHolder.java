// Stand-in for the account-menu library's DrawableBadgeViewHolder (the library can't be had
// here): its AlphaLayerDrawable draws the new drawable over the old one at the alpha it is given,
// so a crossfade animates "alpha" from 0 to 255.
package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableBadgeViewHolder {
  private DrawableBadgeViewHolder() {}

  public static final class AlphaLayerDrawable extends LayerDrawable {
    private final Drawable top;

    public AlphaLayerDrawable(Drawable bottom, Drawable top) {
      super(new Drawable[] {bottom, top});
      this.top = top;
    }

    @Override
    public void setAlpha(int alpha) {
      top.setAlpha(alpha);
      invalidateSelf();
    }
  }
}
