package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Installs the crash handlers: the main thread reports through ForegroundExceptionHandler, every
 * other thread through BackgroundExceptionHandler as the default handler, both sharing one
 * LastExceptionHolder so a crash is reported once. Each hands the crash on to the handler it
 * replaced.
 */
public final class CrashReporting {
    /** The handlers found before the first install; a later install (a new process's start under
     * a test runner) replaces the earlier one instead of wrapping it. */
    private static Thread.UncaughtExceptionHandler originalDefault;
    private static Thread.UncaughtExceptionHandler originalMain;
    private static Thread.UncaughtExceptionHandler installedDefault;
    private static Thread.UncaughtExceptionHandler installedMain;

    private CrashReporting() {
    }

    public static synchronized void install(Context context) {
        Context appContext = context.getApplicationContext();
        LastExceptionHolder holder = new LastExceptionHolder();
        Thread.UncaughtExceptionHandler previousDefault = Thread.getDefaultUncaughtExceptionHandler();
        if (previousDefault == null || previousDefault != installedDefault) {
            originalDefault = previousDefault;
        }
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler previousMain = mainThread.getUncaughtExceptionHandler();
        if (previousMain == null || previousMain != installedMain) {
            originalMain = previousMain;
        }
        Thread.UncaughtExceptionHandler delegate = originalDefault;
        if (delegate == null) {
            // What the platform does with no default handler: print the crash.
            delegate = (thread, e) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            };
        }
        installedDefault = new BackgroundExceptionHandler(appContext, delegate, holder.exception);
        Thread.setDefaultUncaughtExceptionHandler(installedDefault);
        // With no handler of its own, the main thread's is its thread group, which hands the crash
        // to the default handler; that one sees it was already reported.
        installedMain = new ForegroundExceptionHandler(appContext, originalMain, holder.exception);
        mainThread.setUncaughtExceptionHandler(installedMain);
    }
}
