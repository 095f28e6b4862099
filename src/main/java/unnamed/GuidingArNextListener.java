/*
 * Click handler for the bookmark item that tells the fragment's SpotlightState callbacks to hide.
 */
package unnamed;

import android.view.View;

final class GuidingArNextListener implements View.OnClickListener {
  final GuidingArFragment fragment;

  public GuidingArNextListener(GuidingArFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    this.fragment.callbacks.hide();
  }
}
