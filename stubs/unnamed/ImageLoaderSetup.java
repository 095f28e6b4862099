// Stand-in for the account-menu library's one-time setup (the library can't be had here): nothing
// needs setting up here.
package unnamed;

import android.content.Context;

public final class ImageLoaderSetup {
  private ImageLoaderSetup() {}

  public static void initialize(Context context) {}
}
