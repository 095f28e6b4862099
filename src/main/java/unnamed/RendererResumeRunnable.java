/*
 * Runnable that calls nativeOnResume with the native renderer handle. The handle is read when the
 * runnable runs, not when the runnable is constructed.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class RendererResumeRunnable implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;

    public RendererResumeRunnable(ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl) {
        this.nativeImpl = expeditionsRendererNativeImpl;
    }

    public final void run() {
        ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
        expeditionsRendererNativeImpl.nativeOnResume(expeditionsRendererNativeImpl.nativeRenderer);
    }
}
