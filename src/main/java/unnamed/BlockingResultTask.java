/*
 * Runs computeResult through a RunnableExecutor supplied by the caller, then blocks the calling
 * thread until a ResultCompletionRunnable releases the shared latch or the timeout passes. The
 * latch and the completion runnable are created on the first call and reused on later calls.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeImpl;

import java.util.concurrent.TimeUnit;

public abstract class BlockingResultTask {
    Runnable completionRunnable;
    ResultLatch latch;
    public Object result;

    public abstract Object computeResult();

    public final Object awaitResult(long timeout, TimeUnit timeUnit, Object defaultResult, RunnableExecutor runnableExecutor) {
        this.result = defaultResult;
        // The latch is set back to 1 before the runnable is queued, so a release left over from an
        // earlier call cannot let this wait pass at once.
        if (this.latch == null) {
            this.latch = new ResultLatch();
        } else {
            this.latch.sync.reset();
        }
        if (this.completionRunnable == null) {
            this.completionRunnable = new ResultCompletionRunnable(this);
        }
        runnableExecutor.execute(this.completionRunnable);
        try {
            if (!this.latch.sync.tryAcquireSharedNanos(1, timeUnit.toNanos(timeout))) {
                Log.w(ExpeditionsRendererNativeImpl.TAG, "Result not retrieved before it timed out.");
            }
        } catch (InterruptedException e) {
            Log.w(ExpeditionsRendererNativeImpl.TAG, "Get interrupted when trying to retrieve the result.");
        }
        // On a timeout or an interrupt, this returns whatever result holds at that moment.
        return this.result;
    }
}
