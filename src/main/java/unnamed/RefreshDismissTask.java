package unnamed;

/**
 * Ends the Join tab's refresh that started at refreshStart: the spinner goes and the list shows
 * the guides found. A later refresh has a task of its own, so this one then does nothing.
 */
final class RefreshDismissTask implements Runnable {
  final GuideListFragment fragment;
  final long refreshStart;

  public RefreshDismissTask(GuideListFragment fragment, long refreshStart) {
    this.fragment = fragment;
    this.refreshStart = refreshStart;
  }

  @Override
  public final void run() {
    if (fragment.refreshTime == refreshStart) {
      fragment.refreshTime = 0;
      fragment.swipeRefresh.a(false);
      fragment.refreshList();
    }
  }
}
