package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.libraries.social.silentfeedback.nobinder.SilentFeedbackService;

/**
 * The feedback service can't be reached, so the crash report is dropped and the service may stop.
 */
public final class FeedbackConnectionFailedListener implements ConnectionFailedListener {
    private final SilentFeedbackService service;

    public FeedbackConnectionFailedListener(SilentFeedbackService service) {
        this.service = service;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.e("SilentFeedbackService", "Feedback connection failed: " + result.getErrorCode());
        service.stopIfIdle();
    }
}
