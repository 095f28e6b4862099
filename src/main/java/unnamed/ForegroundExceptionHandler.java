package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reports the exception and remembers it as the last reported one before passing it on.
 *
 * <p>For background thread failures, {@link BackgroundExceptionHandler} should also be
 * initialized.
 */
public final class ForegroundExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler delegate;
    private final AtomicReference<Throwable> lastException;

    public ForegroundExceptionHandler(Context context, Thread.UncaughtExceptionHandler delegate,
                                      AtomicReference<Throwable> lastException) {
        this.context = context;
        this.delegate = delegate;
        this.lastException = lastException;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Reports first, then records e so that a background handler sharing lastException skips
        // it.
        SilentFeedbackReporter.sendCrashReport(
                context, e, "com.google.vr.expeditions.SILENT_FEEDBACK");
        lastException.set(e);
        // The delegate always receives the exception after reporting, so it must not be null.
        delegate.uncaughtException(t, e);
    }
}
