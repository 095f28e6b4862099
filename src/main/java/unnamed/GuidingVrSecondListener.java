/*
 * Click handler passed on to the share icon's listener; it toggles input through the fragment's
 * SpotlightState callbacks.
 */
package unnamed;

import android.view.View;

final class GuidingVrSecondListener implements View.OnClickListener {
  final GuidingVrFragment fragment;

  public GuidingVrSecondListener(GuidingVrFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    this.fragment.callbacks.toggleInput();
  }
}
