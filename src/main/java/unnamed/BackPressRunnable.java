/*
 * Wraps a back press on the single-player activity in a Runnable, so code that accepts a Runnable
 * can trigger it.
 */
package unnamed;

import com.google.vr.expeditions.explorer.singleplayer.SinglePlayerActivity;

public final class BackPressRunnable implements Runnable {
  final SinglePlayerActivity activity;

  public BackPressRunnable(SinglePlayerActivity singlePlayerActivity) {
    this.activity = singlePlayerActivity;
  }

  @Override
  public final void run() {
    this.activity.onBackPressed();
  }
}
