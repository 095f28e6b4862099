// Stand-in for Material's TabLayout.AdapterChangeListener (named TabBinding by its callers): ties
// a tab layout to a pager, whose adapter changes it follows (autoRefresh: also its data changes).
package unnamed;

import com.google.android.material.tabs.TabLayout;

public class TabBinding {
  public final TabLayout tabLayout;
  public boolean autoRefresh;

  public TabBinding(TabLayout tabLayout, boolean autoRefresh) {
    this.tabLayout = tabLayout;
    this.autoRefresh = autoRefresh;
  }
}
