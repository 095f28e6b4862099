/*
 * BlockingResultTask whose result is what nativeIsFrameDirty returns for the native renderer
 * handle. Callers of awaitResult get that value, or their default if the timeout passes first.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

public final class FrameDirtyQueryTask extends BlockingResultTask {
    final ExpeditionsRendererNativeImpl nativeImpl;

    public FrameDirtyQueryTask(ExpeditionsRendererNativeImpl nativeImpl) {
        this.nativeImpl = nativeImpl;
    }

    @Override
    public final Object computeResult() {
        ExpeditionsRendererNativeImpl expeditionsRendererNativeImpl = this.nativeImpl;
        return expeditionsRendererNativeImpl.nativeIsFrameDirty(expeditionsRendererNativeImpl.nativeRenderer);
    }
}
