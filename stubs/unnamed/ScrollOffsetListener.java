// Stand-in for the support library's NestedScrollView.OnScrollChangeListener, which can't be had
// here: told the view, its new scroll Y and its old scroll Y.
package unnamed;

import android.support.v4.widget.NestedScrollView;

public interface ScrollOffsetListener {
  void onScrollChanged(NestedScrollView nestedScrollView, int currentOffset, int prevOffset);
}
