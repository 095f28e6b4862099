/*
 * Lifecycle listener with one callback that receives an Activity on start.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStartListener extends LifecycleListener {
    void onActivityStart(Activity activity);
}
