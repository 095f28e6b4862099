/*
 * Start-VR button handler. It asks the fragment to start the explorer in hand-held VR mode, then
 * performs a back press on the fragment's activity.
 */
package unnamed;

import android.view.View;

final class StartVrClickListener implements View.OnClickListener {
  final ButtonOverlayFragment fragment;

  public StartVrClickListener(ButtonOverlayFragment buttonOverlayFragment) {
    this.fragment = buttonOverlayFragment;
  }

  @Override
  public final void onClick(View view) {
    fd current = this.fragment;
    current.a(ExpeditionsIntents.explorerIntentForMode(current.k(), Tour2.VR_HAND_HELD));
    this.fragment.m_2().onBackPressed();
  }
}
