/*
 * Entry point for the feedback API: the static block registers the Api under the name
 * "Feedback.API" with its client builder and converter, getClient makes a FeedbackManager, and
 * each deprecated method wraps options in a call object, queues it on a GoogleApiClient and
 * returns it as the PendingResult.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackApi {
    public static final Api API;
    private static final ParcelHelper CONVERTER;
    private static final ClientBuilder CLIENT_BUILDER;

    static {
        new Status(13);
        CONVERTER = new ParcelHelper();
        CLIENT_BUILDER = new FeedbackClientBuilder();
        API = new Api("Feedback.API", CLIENT_BUILDER, CONVERTER, null, null);
    }

    /**
     * Returns a new FeedbackManager on every call; nothing is cached.
     */
    public static FeedbackManager getClient(Context context) {
        return new FeedbackManager(context);
    }

    @Deprecated
    public static PendingResult startFeedbackActivity(GoogleApiClient googleApiClient, FeedbackOptions feedbackOptions) {
        StartFeedbackActivityCall startFeedbackActivityCall = new StartFeedbackActivityCall(googleApiClient, feedbackOptions);
        googleApiClient.enqueue(startFeedbackActivityCall);
        return startFeedbackActivityCall;
    }

    @Deprecated
    public static PendingResult sendSilentFeedback(GoogleApiClient googleApiClient, FeedbackOptions feedbackOptions) {
        System.nanoTime();
        // connect runs before enqueue, so this path does not depend on the caller having connected
        // the client; startFeedbackActivity has no such step.
        googleApiClient.connect();
        SendSilentFeedbackCall sendSilentFeedbackCall = new SendSilentFeedbackCall(googleApiClient, feedbackOptions);
        googleApiClient.enqueue(sendSilentFeedbackCall);
        return sendSilentFeedbackCall;
    }
}
