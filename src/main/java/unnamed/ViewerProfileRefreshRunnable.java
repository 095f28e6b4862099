/*
 * Runnable that calls nativeRefreshViewerProfile with the native renderer handle read at run time,
 * so the refresh uses whatever renderer the implementation holds when the runnable executes.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class ViewerProfileRefreshRunnable implements Runnable {
    final ExpeditionsRendererNativeImpl nativeImpl;

    public ViewerProfileRefreshRunnable(ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl) {
        this.nativeImpl = expeditionsRendererNativeImpl;
    }

    public final void run() {
        ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
        expeditionsRendererNativeImpl.nativeRefreshViewerProfile(expeditionsRendererNativeImpl.nativeRenderer);
    }
}
