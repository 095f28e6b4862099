/*
 * Interface for a session that is resumed, paused and closed, with a listener, camera choice,
 * readiness check and data getters.
 */
package unnamed;

import java.util.Collection;

public interface SessionController {
  boolean isReady();

  void resume();

  void pause();
  void setCameraFacing(int cameraId);

  void setListener(LocalizationListener onLocalizationChanged);

  CameraIntrinsicsData getFrame();

  FrameInfo getLightEstimate();

  PoseData getCamera2();

  Collection getPlanes();

  void close();

  Collection getAnchors();
}
