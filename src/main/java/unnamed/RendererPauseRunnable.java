/*
 * Runnable that calls nativeOnPause with the native renderer handle. The handle is read when the
 * runnable runs, not when it is built.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class RendererPauseRunnable implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;

    public RendererPauseRunnable(ExpeditionsRendererNativeImpl nativeImpl) {
        this.nativeImpl = nativeImpl;
    }

    public final void run() {
        ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
        expeditionsRendererNativeImpl.nativeOnPause(expeditionsRendererNativeImpl.nativeRenderer);
    }
}
