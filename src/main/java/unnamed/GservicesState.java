package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Holds the Gservices-change receiver that background init registers; shutdown unregisters it. */
final class GservicesState implements Unregisterable {
  private final Context context;
  BroadcastReceiver receiver;

  GservicesState(Context context) {
    this.context = context;
  }

  @Override
  public void onUnregister() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
    }
  }
}
