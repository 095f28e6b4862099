/*
 * A single shared error callback that logs any failure it receives, with its stack trace, under a
 * fixed tag and does nothing else.
 */
package unnamed;

import android.util.Log;

/**
 * Logs failures to report silent feedback.
 */
public final class FailureLogger implements ErrorCallback {
    public static final ErrorCallback INSTANCE = new FailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        Log.e("CnlsSilentFeedbackRcvr", "Failed to report silent feedback", exception);
    }

    private FailureLogger() {
    }
}
