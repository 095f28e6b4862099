/*
 * Shows the activity's pager from a(). b(result) ignores its result and takes the same path, while
 * a(result) does nothing.
 */
package unnamed;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class PanoLoadCallback extends duu {
  final PanoSelectorActivity activity;

  public PanoLoadCallback(PanoSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.showPager();
  }

  @Override
  public final void b(Object result) {
    a();
  }

  @Override
  public final void a(Object result) {
    // Nothing to do.
  }
}
