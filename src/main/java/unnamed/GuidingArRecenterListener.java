/*
 * Click handler for the bookmark item that asks the fragment's SpotlightState callbacks to request
 * AR.
 */
package unnamed;

import android.view.View;

final class GuidingArRecenterListener implements View.OnClickListener {
  final GuidingArFragment fragment;

  public GuidingArRecenterListener(GuidingArFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    this.fragment.callbacks.onArRequested();
  }
}
