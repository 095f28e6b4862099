/*
 * Tracks the selected tab title and a stack of earlier titles for one TabLayout. It registers
 * TabSelectionListener in its constructor, so every selection reaches handleTabSelected.
 * TabbedFragment reads and changes the stack and selectedTitle directly.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayDeque;

/**
 * This class defines a common helper class that keeps track of which tab is currently displayed and
 * its backstack.
 */
public final class TabHistoryManager {
  final ArrayDeque<String> backStack;
  String selectedTitle;
  final TabLayout tabLayout;
  final TabContentHolder host;

  public TabHistoryManager(TabLayout tabLayout, TabContentHolder host) {
    this.backStack = new ArrayDeque<>();
    this.tabLayout = tabLayout;
    this.host = host;
    TabSelectionListener listener = new TabSelectionListener(this);
    this.tabLayout.a(listener);
  }

  /**
   * Ignores a title equal to the one already selected. A new title is recorded, passed to the
   * fragment's onTabSelected and pushed. For example, selecting A and then B leaves the stack as B
   * on top of A.
   */
  final void handleTabSelected(dvj tab) {
    String title = tab.b.toString();
    if (this.selectedTitle == null || !selectedTitle.equals(title)) {
      this.selectedTitle = title;
      this.host.fragment.onTabSelected(title);
      this.backStack.push(title);
    }
  }

  /**
   * Calls a() on the first tab whose text equals tabTitle. If no tab matches, or tabTitle is null,
   * nothing happens.
   */
  public final void selectTabByTitle(String tabTitle) {
    for (int i = 0; i < tabLayout.b(); i++) {
      dvj tab = tabLayout.a(i);
      if (tab.b.toString().equals(tabTitle)) {
        tab.a();
        break;
      }
    }
  }
}
