/*
 * Creates a FeedbackClient for the Api registered in FeedbackApi.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class FeedbackClientBuilder extends ClientBuilder {
    public FeedbackClientBuilder() {
    }

    /**
     * The options object is cast but not passed on; the client gets the context, looper, both
     * callbacks and the settings, in that order.
     */
    @Override
    public final Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        ApiOptions apiOptions = (ApiOptions) options;
        return new FeedbackClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
