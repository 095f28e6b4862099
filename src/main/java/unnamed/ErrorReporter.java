package unnamed;

import android.util.Log;

/** Records an unexpected failure in the log, with its stack trace. */
public final class ErrorReporter {
  private static final String TAG = ErrorReporter.class.getSimpleName();

  private ErrorReporter() {}

  public static void report(Throwable throwable) {
    Log.e(TAG, "Unexpected failure", throwable);
  }
}
