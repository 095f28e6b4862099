// Stand-in for Google's server-set settings (Gservices): there is no such server here, so every
// setting reads as its default.
package unnamed;

import android.content.ContentResolver;

public final class SettingsReader {
  private SettingsReader() {}

  public static boolean getBoolean(ContentResolver resolver, String name, boolean defaultValue) {
    return defaultValue;
  }
}
