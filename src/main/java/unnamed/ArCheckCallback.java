/*
 * Receives the outcome of an AR requirements check and, on a true result, opens the explorer in
 * another viewing mode and closes the current activity. An error is only logged, and a false
 * result does nothing.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.explorer.immersive.ExplorerActivity;

final class ArCheckCallback implements TaskListener {
  final ExplorerActivity activity;
  final Tour2 mode;

  public ArCheckCallback(ExplorerActivity explorerActivity, Tour2 mode) {
    this.activity = explorerActivity;
    this.mode = mode;
  }

  @Override
  public final void onError(Throwable th) {
    Log.e(ExplorerActivity.TAG, "Failed to check for AR requirements.", th);
  }

  @Override
  public final void onResult(boolean z) {
    if (z) {
      // A target mode that counts as AR starts the explorer in hand-held VR mode. Any other mode
      // goes through vrModeHelper with the plain explorer intent.
      if (ArRequirements.isArMode(this.mode)) {
        ExplorerActivity explorerActivity = this.activity;
        explorerActivity.startActivity(
            ExpeditionsIntents.explorerIntentForMode(explorerActivity, Tour2.VR_HAND_HELD));
      } else {
        ExpeditionsActivity explorerActivity2 = this.activity;
        explorerActivity2.vrModeHelper.launch(ExpeditionsIntents.explorerIntent(explorerActivity2));
      }
      // Both branches reach this line, so the new explorer always replaces this activity.
      this.activity.finish();
    }
  }
}
