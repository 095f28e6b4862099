/*
 * Receives the native renderer's async reply to a scene position query and parses the bytes as a
 * ScenePositionMessage. It then posts the result to the main thread, where it is delivered to the
 * consumer of the query that started it.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;
import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl$QueryRendererResponse;

import java.util.Arrays;

final class ScenePositionResponseHandler implements ExpeditionsRendererNativeImpl$QueryRendererResponse {
    final QueryRendererScheduler owner;

    public ScenePositionResponseHandler(QueryRendererScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(byte[] response) {
        // Starting from the default instance means a reply that fails to parse still delivers
        // ScenePositionMessage.DEFAULT_INSTANCE rather than null.
        ScenePositionMessage scenePositionMessage = ScenePositionMessage.DEFAULT_INSTANCE;
        int logLevel = ExpeditionsRendererNativeImpl.logLevel;
        String valueOf = String.valueOf(Arrays.toString(response));
        if (valueOf.length() != 0) {
            "native query renderer async response:".concat(valueOf);
        } else {
            new String("native query renderer async response:");
        }
        try {
            scenePositionMessage = (ScenePositionMessage) feg.parseFrom(ScenePositionMessage.DEFAULT_INSTANCE, response, fdr.b());
        } catch (fev e) {
            Log.e(ExpeditionsRendererNativeImpl.TAG, "Failed to parse ScenePosition proto");
        } finally {
            // Posting in finally delivers a message whether or not parsing succeeded, so the
            // consumer gets one call for each execute.
            ExpeditionsRendererNativeImpl.executeOnMainThread(new ScenePositionDeliveryRunnable(this, scenePositionMessage));
        }
    }

    @Override
    protected final void finalize() {
        int logLevel = ExpeditionsRendererNativeImpl.logLevel;
    }
}
