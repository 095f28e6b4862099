// Stand-in for Dagger's AndroidInjection (outside code that can't be had), under the obfuscated
// name: b(activity) injects the activity with the application's injector map.
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.vr.expeditions.application.ExpeditionsApplication;

public final class vp {
  private vp() {}

  /** inject */
  public static void b(Activity activity) {
    Preconditions.checkNotNull(activity, "activity");
    Application application = activity.getApplication();
    if (!(application instanceof ExpeditionsApplication)) {
      throw new RuntimeException(application.getClass().getCanonicalName()
          + " does not hold an injector map");
    }
    hkv injector = ((ExpeditionsApplication) application).injectorMap;
    Preconditions.checkNotNull(injector, "%s.injectorMap was not set", application.getClass());
    injector.a(activity);
  }
}
