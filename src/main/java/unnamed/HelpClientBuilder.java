/*
 * Client factory that HelpApi registers with Help.API: buildClient casts options to ApiOptions and
 * builds a HelpClientImpl from the context, looper, settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class HelpClientBuilder extends ClientBuilder {
    public HelpClientBuilder() {
    }

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The cast fails with ClassCastException for any options object that is neither null nor
        // an ApiOptions.
        ApiOptions apiOptions = (ApiOptions) options;
        return new HelpClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
