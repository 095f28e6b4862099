package unnamed;

import android.view.ViewTreeObserver;

/**
 * On a recreated Join tab, shows again the refresh that was going on (its start time was saved)
 * once the refresh layout is about to be drawn, and schedules its end. Runs once.
 */
final class GuidePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final GuideListFragment fragment;

  public GuidePreDrawListener(GuideListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreDraw() {
    fragment.swipeRefresh.getViewTreeObserver().removeOnPreDrawListener(this);
    if (fragment.refreshTime != 0) {
      fragment.swipeRefresh.a(true);
      fragment.scheduleRefreshDismiss(fragment.refreshTime);
    }
    return true;
  }
}
