// Stand-in for the support library's FastOutSlowInInterpolator (android.support.v4.view.animation),
// which can't be had here: the platform PathInterpolator on the Material curve that eases in and out.
package unnamed;

import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator extends PathInterpolator {
  public FastOutSlowInInterpolator() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
