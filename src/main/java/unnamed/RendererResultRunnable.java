/*
 * Runnable that passes the envelope's RendererResult to rendererListener.onTourUpdate. When the
 * envelope kind is not 7, it sends RendererResult.DEFAULT_INSTANCE instead of casting the payload.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class RendererResultRunnable implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;
    final Envelope message;

    public RendererResultRunnable(ExpeditionsRendererNativeImpl nativeImpl, Envelope message) {
        this.nativeImpl = nativeImpl;
        this.message = message;
    }

    @Override
    public final void run() {
        this.nativeImpl.rendererListener.onTourUpdate(this.message.kind == 7 ? (RendererResult) this.message.payload : RendererResult.DEFAULT_INSTANCE);
    }
}
