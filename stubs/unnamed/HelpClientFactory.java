// Stand-in for Play services' GoogleHelp client factory.
package unnamed;

import android.app.Activity;

public final class HelpClientFactory {
  private HelpClientFactory() {}

  public static HelpClient getClient(Activity activity) {
    return new HelpClient(activity);
  }
}
