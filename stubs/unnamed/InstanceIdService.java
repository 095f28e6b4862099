// Stand-in for Firebase's FirebaseInstanceIdService (Google's instance-id service can't be had
// here): a service that calls onTokenRefresh for each token-refresh intent it is started with.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIdService extends Service {
  public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

  public void onTokenRefresh() {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
      onTokenRefresh();
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
