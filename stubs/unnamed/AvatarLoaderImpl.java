// Stand-in for the account-menu library's avatar loader (the library can't be had here): loads
// nothing; avatars are drawn from the account's initial.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AvatarLoaderImpl implements Content {
  public AvatarLoaderImpl(Context context, ExecutorService executor) {}
}
