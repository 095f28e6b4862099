// Stand-in for the account-menu library's signed-out owners source (the library can't be had here):
// with owners support off there are no device accounts to load, so fetchAvatar() gives an empty list.
package unnamed;

import java.util.Collections;

public final class StatsLoggerAdapter implements AvatarSource {
  public StatsLoggerAdapter(StatsLogger statsLogger) {}

  @Override
  public elu fetchAvatar() {
    emc future = emc.f();
    future.a(Collections.emptyList());
    return future;
  }
}
