/*
 * Closes the warm-welcome flow on any click by calling finishWarmWelcome on the activity given at
 * construction.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity;

public final class BackClickListener2 implements View.OnClickListener {
  private final WarmWelcomeActivity activity;

  public BackClickListener2(WarmWelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View param) {
    activity.finishWarmWelcome();
  }
}
