package unnamed;

/**
 * What the renderer view reports to its screen: navigation and narration requests from the
 * renderer's own UI, renderer status and results, scene positions and touch gestures. Set through
 * ExpeditionsRendererNativeView.setRendererListener.
 */
public interface TouchCallbacks {
  /** Narration: speak or stop, as the label's code says. */
  void onNarrationState(LabeledMessage state);

  void previousPano();

  void isHandheldDevice();

  void nextStep();

  void previousStep();

  /** A sight picked in the renderer, by index. */
  void onStepChanged(int stepIndex);

  /** A pano of a tour picked in the renderer. */
  void showPano(String tourId, String panoId);

  /** Back to the home scene. */
  void exitToVr();

  void disableNarration();

  void enableNarration();

  /** The renderer has drawn its first frame. */
  void onPanoStarted();

  void onStateChanged(ObjectWrapper status);

  void onTourUpdate(RendererResult result);

  /** A long press resolved to a scene position. */
  void onPanoEvent(ScenePositionMessage position);

  /** A scroll gesture moved the scene. */
  void onScroll();

  /** The scroll gesture ended. */
  void onScrollEnded();

  /** A single tap on the scene. */
  void onSingleTap();
}
