/*
 * Click handler for the cast item that asks the fragment's SpotlightState callbacks to show guide
 * info.
 */
package unnamed;

import android.view.View;

final class GuidingArFirstListener implements View.OnClickListener {
  final GuidingArFragment fragment;

  public GuidingArFirstListener(GuidingArFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    this.fragment.callbacks.showGuideInfo();
  }
}
