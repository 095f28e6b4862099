/*
 * Calls the activity's showUserInfoIfGuiding when cwe invokes a(), and holds no other state.
 */
package unnamed;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class SelectorCloseCallback extends cwe {
  final PanoSelectorActivity activity;
  
  public SelectorCloseCallback(PanoSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.showUserInfoIfGuiding();
  }
}
