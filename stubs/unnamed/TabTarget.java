// Stand-in for the feature-highlight library's target locator of a bottom-navigation tab (which
// can't be had here): the tab's menu item id.
package unnamed;

public final class TabTarget {
  public final int tabId;

  public TabTarget(int tabId) {
    this.tabId = tabId;
  }
}
