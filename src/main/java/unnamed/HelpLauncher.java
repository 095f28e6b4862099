package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's help: in-app help on a topic (AndroidUtils.showHelp), or the support web page as
 * an intent.
 */
public final class HelpLauncher {
    static final String SUPPORT_PAGE = "https://support.google.com/edu/expeditions";

    private HelpLauncher() {
    }

    public static void showHelp(Activity activity, String topic) {
        AndroidUtils.showHelp(activity, topic);
    }

    public static Intent helpIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_PAGE));
    }
}
