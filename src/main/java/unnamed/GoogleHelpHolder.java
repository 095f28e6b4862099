/*
 * Wraps one GoogleHelp request and exposes its TogglingData through a deprecated getter that reads
 * the request's w field directly.
 */
package unnamed;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

public final class GoogleHelpHolder {
    public final GoogleHelp googleHelp;

    public GoogleHelpHolder(GoogleHelp googleHelp) {
        this.googleHelp = googleHelp;
    }

    @Deprecated
    public final TogglingData getTogglingData() {
        return this.googleHelp.w;
    }
}
