/*
 * Passes tab events from both callbacks that carry a tab to handleTabSelected. That method skips
 * an unchanged title, so repeated events for one tab push it only once.
 */
package unnamed;

final class TabSelectionListener implements dve {
  final TabHistoryManager owner;

  public TabSelectionListener(TabHistoryManager owner) {
    this.owner = owner;
  }

  @Override
  public final void b(dvj tab) {
    owner.handleTabSelected(tab);
  }

  @Override
  public final void a(dvj tab) {
    owner.handleTabSelected(tab);
  }

  @Override
  public final void a() {}
}
