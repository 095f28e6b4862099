/*
 * Lifecycle listener with one callback that receives an Activity on pause.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPauseListener extends LifecycleListener {
    void onActivityPause(Activity activity);
}
