package unnamed;

import android.app.Activity;

/**
 * Listens to the guide an explorer has joined from the Join tab while it waits there: the first
 * scene the guide sends opens the explorer screen, whose own listener then takes over. It hands
 * the connection back before it starts that screen, so later scenes start no second one.
 */
final class GuideStateListener implements GuideListener {
  final GuideListFragment fragment;
  final GuideConnectionManager connectionManager;

  public GuideStateListener(GuideListFragment fragment, GuideConnectionManager connectionManager) {
    this.fragment = fragment;
    this.connectionManager = connectionManager;
  }

  @Override
  public final boolean onSightIndicator(Request request) {
    // A scene names its tour and panorama; the empty request sent while no guide answers names
    // neither.
    Activity activity = fragment.getActivity();
    if (activity == null || request.tourId.isEmpty() || request.panoId.isEmpty()) {
      return false;
    }
    connectionManager.setListener(null);
    activity.runOnUiThread(
        () -> activity.startActivity(ExpeditionsIntents.explorerIntent(activity)));
    return true;
  }

  @Override
  public final void onAnnotationsCleared() {}

  @Override
  public final void onAnnotations(TourRecord tourRecord) {}

  @Override
  public final void onSightEvent(ErrorCode errorCode, String message) {}

  @Override
  public final Heartbeat getHeartbeat() {
    return Heartbeat.DEFAULT_INSTANCE;
  }

  @Override
  public final void onTourEvent(TypedValue2 event) {}

  @Override
  public final void onDisplayStateChanged(int protocolVersion, boolean guideOutdated) {}
}
