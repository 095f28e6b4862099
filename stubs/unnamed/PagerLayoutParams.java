// Stand-in for the support library's ViewPager.LayoutParams: isDecor marks a child that is not a
// page.
package unnamed;

import android.view.ViewGroup;

public class PagerLayoutParams extends ViewGroup.LayoutParams {
  public boolean isDecor;

  public PagerLayoutParams() {
    super(MATCH_PARENT, MATCH_PARENT);
  }

  public PagerLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }
}
