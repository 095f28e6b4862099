/*
 * Holds a GuideServer2 and exposes the Android context it was built with.
 */
package unnamed;

import android.content.Context;

public final class GuideHolder {

  public final GuideServer2 guide;

  public GuideHolder(GuideServer2 paramGuideServer) {
    guide = paramGuideServer;
  }

  public final Context getContext() {
    return guide.context;
  }
}
