/*
 * Runs a tab bar whose tabs swap child fragments into one container. setupTabs must run during
 * view creation, before d(), because d() selects the saved or default tab through the
 * TabHistoryManager it creates. Subclasses supply the container id, the default title and the
 * mapping from title to fragment, which calls showTab. isAtTop walks back through the tab history,
 * and hiding the fragment trims that history to the current tab.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/** This class defines the common behavior for a tabbed fragment controller. */
public abstract class TabbedFragment extends fd implements ScrollStateProvider {
  private TabHistoryManager tabController;
  private fd currentFragment;

  public abstract int getContainerId();

  public abstract String getDefaultTitle();

  public abstract void onTabSelected(String title);

  @Override
  public final void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    if (savedInstanceState != null) {
      String lastSelectedTitle = savedInstanceState.getString("state_current_tab_title");
      selectInitialTab(lastSelectedTitle);
    } else {
      String defaultTitle = getDefaultTitle();
      selectInitialTab(defaultTitle);
    }
  }

  @Override
  public final boolean isAtTop() {
    fd current = currentFragment;
    if (!(current instanceof ScrollStateProvider) || !((ScrollStateProvider) current).isAtTop()) {
      TabHistoryManager tabHistoryManager = tabController;
      tabHistoryManager.backStack.pop();
      String previousTitle = null;
      if (!tabHistoryManager.backStack.isEmpty()) {
        String title = tabHistoryManager.backStack.pop();
        if (title != null) {
          tabHistoryManager.selectTabByTitle(title);
        }
        previousTitle = title;
      }
      return previousTitle != null;
    }
    return true;
  }

  @Override
  public void i(boolean hidden) {
    if (hidden) {
      TabHistoryManager tabHistoryManager = tabController;
      if (!tabHistoryManager.backStack.isEmpty()) {
        tabHistoryManager.selectedTitle = tabHistoryManager.backStack.pop();
      }
      tabHistoryManager.backStack.clear();
      String tabTitle = tabHistoryManager.selectedTitle;
      if (tabTitle != null) {
        tabHistoryManager.backStack.push(tabTitle);
      }
    }
  }

  @Override
  public final void e(Bundle bundle) {
    // Saves only the selected title. The back history is not restored after recreation.
    bundle.putString("state_current_tab_title", tabController.selectedTitle);
  }

  protected final void selectInitialTab(String title) {
    TabHistoryManager tabController = this.tabController;
    tabController.selectTabByTitle(title);
  }

  protected final void setupTabs(TabLayout tabLayout) {
    tabController = new TabHistoryManager(tabLayout, new TabContentHolder(this));
  }

  /**
   * Replaces the container's contents only when a different fragment instance is requested, then
   * records it as current.
   */
  protected final void showTab(fd tabFragment, String tag) {
    if (!Objects.equals(currentFragment, tabFragment)) {
      gk transaction = p().a();
      transaction.b(getContainerId(), tabFragment, tag);
      transaction.a();
      currentFragment = tabFragment;
    }
  }
}
