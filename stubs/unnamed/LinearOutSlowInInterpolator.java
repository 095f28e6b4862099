// Stand-in for the support library's LinearOutSlowInInterpolator (android.support.v4.view.animation),
// which can't be had here: the platform PathInterpolator on the Material curve that decelerates into rest.
package unnamed;

import android.view.animation.PathInterpolator;

public class LinearOutSlowInInterpolator extends PathInterpolator {
  public LinearOutSlowInInterpolator() {
    super(0f, 0f, 0.2f, 1f);
  }
}
