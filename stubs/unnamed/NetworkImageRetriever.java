// Stand-in for the account-menu library's network avatar retriever (the library can't be had here;
// avatars come from a Google server, so none are fetched).
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class NetworkImageRetriever implements ImageRetriever {
  public NetworkImageRetriever(Context context, FeedbackManager network, ExecutorService executor) {}
}
