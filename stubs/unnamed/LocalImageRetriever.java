// Stand-in for the account-menu library's local avatar retriever (the library can't be had here).
package unnamed;

import android.content.Context;

public final class LocalImageRetriever implements ImageRetriever {
  public LocalImageRetriever(Context context, StatsLogger statsLogger) {}
}
