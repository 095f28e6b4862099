// Stand-in for the account-menu library's image-settings registry (the library can't be had here):
// settings by key; registered for the application's memory callbacks, which need nothing here.
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class AvatarRegistry implements ComponentCallbacks2 {
  /** The registry's settings store. */
  public static final class SettingsStore {
    public final Map settingsByKey = new ConcurrentHashMap();
  }

  public final SettingsStore settingsStore = new SettingsStore();

  public AvatarRegistry(ExecutorService executor) {}

  @Override
  public void onTrimMemory(int level) {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onLowMemory() {}
}
