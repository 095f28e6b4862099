// Stand-in for the account-menu library's owners-client factory (the library can't be had here):
// the network and image clients (plain holders) and the owners-changed source over AccountManager.
package unnamed;

import android.content.Context;

public final class AvatarComponents {
  private AvatarComponents() {}

  public static FeedbackManager networkManager(Context context, ImageSettings settings) {
    return new FeedbackManager(context, settings);
  }

  public static FeedbackManager imageManager(Context context, ImageSettings settings) {
    return new FeedbackManager(context, settings);
  }

  public static AvatarCache avatarCache(Context context, ImageSettings settings) {
    return new AvatarCache(context);
  }
}
