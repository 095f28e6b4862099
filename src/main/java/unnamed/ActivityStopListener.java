/*
 * Lifecycle listener with one callback that receives an Activity on stop.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStopListener extends LifecycleListener {
    void onActivityStop(Activity activity);
}
