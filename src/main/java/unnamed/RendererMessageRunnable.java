/*
 * Runnable that sends a RendererEvent to the native renderer. If the native handle is still zero,
 * it stores the event with storePendingRendererMessage instead.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class RendererMessageRunnable implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;
    final RendererEvent message;

    public RendererMessageRunnable(ExpeditionsRendererNativeImpl nativeImpl, RendererEvent message) {
        this.nativeImpl = nativeImpl;
        this.message = message;
    }

    @Override
    public final void run() {
        // A zero handle means no native renderer exists yet, so the message is kept rather than
        // sent.
        if (this.nativeImpl.nativeRenderer == 0) {
            this.nativeImpl.storePendingRendererMessage(this.message);
        } else {
            this.nativeImpl.sendExpeditionsMessage(this.message);
        }
    }
}
