/*
 * Sends a crash report tagged for background silent feedback for an uncaught exception, then
 * always hands the exception to the wrapped handler. The shared AtomicReference holds the
 * exception some other code last stored; when it is that exact object, the report is skipped so
 * one crash is not sent twice.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler delegate;
    private final AtomicReference<Throwable> lastException;

    public BackgroundExceptionHandler(Context context, Thread.UncaughtExceptionHandler delegate,
                                      AtomicReference<Throwable> lastException) {
        this.context = context;
        this.delegate = delegate;
        this.lastException = lastException;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {
        // The comparison is by identity, so an equal but distinct Throwable is still reported.
        Throwable lastThrown = lastException.get();
        // Skip exceptions that were already reported by another handler.
        if (lastThrown == null || lastThrown != e) {
            SilentFeedbackReporter.sendCrashReport(
                    context, e, "com.google.vr.expeditions.BACKGROUND_SILENT_FEEDBACK");
        }
        // Delegation runs whether or not a report was sent, so the wrapped handler's crash
        // handling still happens.
        delegate.uncaughtException(t, e);
    }
}
