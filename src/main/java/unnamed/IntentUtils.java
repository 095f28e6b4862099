package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for the app's own screens by class name (screens that may not be linked into the
 * calling code).
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static Intent createActivityIntent(Context context, String className) {
        return new Intent().setClassName(context, className);
    }
}
