/*
 * Holds the TabbedFragment that TabHistoryManager calls back when a new tab title is selected.
 */
package unnamed;

final class TabContentHolder {
  public final TabbedFragment fragment;

  public TabContentHolder(TabbedFragment fragment) {
    this.fragment = fragment;
  }
}
