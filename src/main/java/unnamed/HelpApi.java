/*
 * Static registration point for the help API. It builds one ParcelHelper and one HelpClientBuilder
 * and joins them in an Api named "Help.API". getHelpClient returns a new HelpClient for the given
 * activity on every call.
 */
package unnamed;

import android.app.Activity;

public final class HelpApi {
    public static final ParcelHelper parcelHelper = new ParcelHelper();
    public static final ClientBuilder clientFactory = new HelpClientBuilder();
    public static final Api API = new Api("Help.API", clientFactory, parcelHelper, null, null);

    public static HelpClient getHelpClient(Activity activity) {
        return new HelpClient(activity);
    }
}
