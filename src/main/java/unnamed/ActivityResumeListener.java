/*
 * Lifecycle listener with one callback that receives an Activity on resume.
 */
package unnamed;

import android.app.Activity;

public interface ActivityResumeListener extends LifecycleListener {
    void onActivityResume(Activity activity);
}
