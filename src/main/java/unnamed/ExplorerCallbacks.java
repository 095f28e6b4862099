/*
 * Passes guide events on to ExplorerActivity. Annotation and error-dialog callbacks move to the UI
 * thread through small Runnables, while errors and tour messages go straight to the render view.
 * getHeartbeat builds a status message from the current scene pose, the tour controller's state
 * and the mono or stereo mode. onSightIndicator posts a ViewingModeRunnable and reads its answer
 * from a ResultSink.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.explorer.immersive.ExplorerActivity;
import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;

import java.util.concurrent.ExecutionException;

/** Simple implementations of GuideListener. */
public final class ExplorerCallbacks implements GuideListener {
  final ExplorerActivity activity;

  public ExplorerCallbacks(ExplorerActivity explorerActivity) {
    this.activity = explorerActivity;
  }

  @Override
  public final void onAnnotationsCleared() {
    this.activity.runOnUiThread(new ShowMenuRunnable(this));
  }

  @Override
  public final void onAnnotations(TourRecord viewpoint) {
    this.activity.runOnUiThread(new ShowPanoRunnable(this, viewpoint));
  }

  @Override
  public final void onSightEvent(ErrorCode errorCode, String str) {
    ExpeditionsRendererNativeView expeditionsRendererNativeView = this.activity.renderView;
    expeditionsRendererNativeView.reportError(
        errorCode,
        str, true);
  }

  @Override
  public final Heartbeat getHeartbeat() {
    ExplorerActivity explorerActivity = this.activity;
    // One getScenePosition(0, 0) call supplies the pitch and yaw as well as the whole pose stored
    // below.
    ScenePositionMessage scenePosition =
        explorerActivity.renderView.nativeRenderer.getScenePosition(0, 0);

    fea builder = Heartbeat.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Heartbeat heartbeat = (Heartbeat) builder.instance;
    // Every field set here is paired with its presence bit in flags: 1 is state, 2 is x, 4 is y,
    // 32 is pose and 64 is viewing mode.
    heartbeat.flags |= 4;
    heartbeat.y = scenePosition.pitch;
    builder.copyOnWrite();
    Heartbeat heartbeat2 = (Heartbeat) builder.instance;
    heartbeat2.flags |= 2;
    heartbeat2.x = scenePosition.yaw;
    builder.copyOnWrite();
    Heartbeat heartbeat3 = (Heartbeat) builder.instance;
    if (scenePosition == null) {
      throw new NullPointerException();
    }
    heartbeat3.pose = scenePosition;
    heartbeat3.flags |= 32;
    // 1 while the tour controller is resumed, otherwise 2.
    int state = 2;
    if (explorerActivity.tourController.isIdle()) {
      state = 3;
    }
    builder.copyOnWrite();
    Heartbeat heartbeat4 = (Heartbeat) builder.instance;
    // Worked example: an idle controller gives 3, which is stored as 2; a non-idle one gives 2,
    // stored as 1.
    heartbeat4.state = state - 1;
    heartbeat4.flags |= 1;
    // Mono render mode reports hand-held VR and stereo reports head-mounted, the same rule
    // ViewingModeProvider uses.
    Tour2 tour2 =
        explorerActivity.renderView.isMonoMode() ? Tour2.VR_HAND_HELD : Tour2.VR_HEAD_MOUNTED;
    builder.copyOnWrite();
    Heartbeat heartbeat5 = (Heartbeat) builder.instance;
    heartbeat5.viewingMode = tour2.number;
    heartbeat5.flags |= 64;
    return (Heartbeat) builder.build();
  }

  @Override
  public final void onTourEvent(TypedValue2 typedValue2) {
    this.activity.renderView.setWaitingMessage(typedValue2);
  }

  @Override
  public final void onDisplayStateChanged(int i, boolean z) {
    ExplorerActivity explorerActivity = this.activity;
    // z becomes the dialog's succeeded flag and i its resultCode, which picks the message text.
    explorerActivity.runOnUiThread(
        new ErrorDialogRunnable(
            explorerActivity,
            z,
            i));
  }

  @Override
  public final boolean onSightIndicator(Request request) {
    // The UI thread fills result inside ViewingModeRunnable. The value is read through emi.a,
    // which can throw ExecutionException; that failure is logged and answered with false.
    ResultSink result = ResultSink.f();
    this.activity.runOnUiThread(new ViewingModeRunnable(this, request, result));
    try {
      return ((Boolean) emi.a(result)).booleanValue();
    } catch (ExecutionException e) {
      Log.e(ExplorerActivity.TAG, "Couldn't receive message", e);
      return false;
    }
  }
}
