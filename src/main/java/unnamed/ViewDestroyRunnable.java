/*
 * Runnable that frees the view's native renderer resources and then counts down the latch, so a
 * thread waiting on that latch resumes only after the destruction call returns.
 */
package unnamed;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;

import java.util.concurrent.CountDownLatch;

public final class ViewDestroyRunnable implements Runnable {
    final ExpeditionsRendererNativeView view;
    final CountDownLatch latch;

    public ViewDestroyRunnable(ExpeditionsRendererNativeView view, CountDownLatch countDownLatch) {
        this.view = view;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        this.view.nativeRenderer.destroyResources();
        this.latch.countDown();
    }
}
