/*
 * Click handler for the info item's share label; it refreshes the scene through the callbacks,
 * then logs an analytics event with an empty bundle.
 */
package unnamed;

import android.view.View;

final class GuidingVrLogListener implements View.OnClickListener {
  final GuidingVrFragment fragment;

  public GuidingVrLogListener(GuidingVrFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    this.fragment.callbacks.refreshScene();
    this.fragment.tourLogger.analytics.logEvent(TourLogger.decodeKey(24), TourLogger.EMPTY_BUNDLE);
  }
}
