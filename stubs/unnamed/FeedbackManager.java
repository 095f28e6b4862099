// Stand-in for the account-menu library's people/avatar network client (the library can't be had
// here; its server is Google's): holds the context and settings; it fetches nothing.
package unnamed;

import android.content.Context;

public final class FeedbackManager {
  public final Context context;
  public final ImageSettings settings;

  public FeedbackManager(Context context, ImageSettings settings) {
    this.context = context.getApplicationContext();
    this.settings = settings;
  }
}
