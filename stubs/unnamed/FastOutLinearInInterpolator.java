// Stand-in for the support library's FastOutLinearInInterpolator (android.support.v4.view.animation),
// which can't be had here: the platform PathInterpolator on the Material curve that accelerates out of rest.
package unnamed;

import android.view.animation.PathInterpolator;

public class FastOutLinearInInterpolator extends PathInterpolator {
  public FastOutLinearInInterpolator() {
    super(0.4f, 0f, 1f, 1f);
  }
}
