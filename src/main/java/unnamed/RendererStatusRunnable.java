/*
 * Runnable that passes the envelope's ObjectWrapper to rendererListener.onStateChanged. When the
 * envelope kind is not 5, it sends ObjectWrapper.DEFAULT_INSTANCE instead of casting the payload.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class RendererStatusRunnable implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;
    final Envelope message;

    public RendererStatusRunnable(ExpeditionsRendererNativeImpl nativeImpl, Envelope message) {
        this.nativeImpl = nativeImpl;
        this.message = message;
    }

    @Override
    public final void run() {
        this.nativeImpl.rendererListener.onStateChanged(this.message.kind == 5 ? (ObjectWrapper) this.message.payload : ObjectWrapper.DEFAULT_INSTANCE);
    }
}
