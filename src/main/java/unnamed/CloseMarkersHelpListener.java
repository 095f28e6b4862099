/*
 * Click handler that asks the given markers help fragment to print its markers; it keeps no state
 * beyond that fragment.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.guide.panoselector.HelpWithMarkersFragment;

public final class CloseMarkersHelpListener implements View.OnClickListener {
  final HelpWithMarkersFragment fragment;

  public CloseMarkersHelpListener(HelpWithMarkersFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(View view) {
    this.fragment.printMarkers();
  }
}
