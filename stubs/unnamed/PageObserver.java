// Stand-in for the support library's ViewPager.PagerObserver: repopulates its pager when the
// adapter's data changes.
package unnamed;

import android.database.DataSetObserver;

public class PageObserver extends DataSetObserver {
  final PagerView pager;

  public PageObserver(PagerView pager) {
    this.pager = pager;
  }

  @Override
  public void onChanged() {
    pager.dataSetChanged();
  }

  @Override
  public void onInvalidated() {
    pager.dataSetChanged();
  }
}
