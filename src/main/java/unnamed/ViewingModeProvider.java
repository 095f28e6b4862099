/*
 * Reports the viewing mode from the render view: mono mode is hand-held VR and stereo is
 * head-mounted, the same rule ExplorerCallbacks.getHeartbeat uses.
 */
package unnamed;

import com.google.vr.expeditions.explorer.immersive.ExplorerActivity;

/** Implementation of TourProvider for ExplorerActivity. */
public final class ViewingModeProvider implements TourProvider {
  final ExplorerActivity activity;

  public ViewingModeProvider(ExplorerActivity explorerActivity) {
    this.activity = explorerActivity;
  }

  @Override
  public final Tour2 getConfig() {
    return (activity.renderView.isMonoMode() ? Tour2.VR_HAND_HELD : Tour2.VR_HEAD_MOUNTED);
  }
}
