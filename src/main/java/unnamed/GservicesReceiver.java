package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** On a Gservices change, drops the cached flag values, as GservicesContentObserver does. */
final class GservicesReceiver extends BroadcastReceiver {
  private final Registry registry;

  GservicesReceiver(Registry registry, GservicesState state, ValueSupplier executorSupplier) {
    this.registry = registry;
    state.receiver = this;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!registry.stopped) {
      FlagCache.invalidate();
    }
  }
}
