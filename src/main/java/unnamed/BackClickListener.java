/*
 * Handles the demo overlay's exit button. It starts a TourDownloader that carries an explorer
 * intent for the host activity, then performs a back press on that activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class BackClickListener implements View.OnClickListener {
  final ButtonOverlayFragment fragment;

  public BackClickListener(ButtonOverlayFragment buttonOverlayFragment) {
    this.fragment = buttonOverlayFragment;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.fragment.m_2();
    TourDownloader downloader = new TourDownloader(activity);
    downloader.setIntent(ExpeditionsIntents.explorerIntent(activity));
    downloader.start();
    activity.onBackPressed();
  }
}
