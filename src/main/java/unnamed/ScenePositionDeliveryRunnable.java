/*
 * Runnable, posted to the main thread by ScenePositionResponseHandler, that hands the parsed
 * ScenePositionMessage to the consumer stored in the QueryRendererScheduler that made the query.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

final class ScenePositionDeliveryRunnable implements Runnable {
    final ScenePositionResponseHandler owner;
    final ScenePositionMessage position;

    public ScenePositionDeliveryRunnable(ScenePositionResponseHandler responseHandler, ScenePositionMessage message) {
        this.owner = responseHandler;
        this.position = message;
    }

    @Override
    public final void run() {
        int logLevel = ExpeditionsRendererNativeImpl.logLevel;
        HeadingInfo pose = this.position.extras;
        String valueOf = String.valueOf(pose == null ? HeadingInfo.DEFAULT_INSTANCE : pose);
        new StringBuilder(String.valueOf(valueOf).length() + 40).append("pass back sceneposition to main thread: ").append(valueOf).toString();
        // owner.owner leads from the response handler back to its QueryRendererScheduler, whose
        // callback was set when the query was made.
        this.owner.owner.callback.accept(this.position);
    }
}
