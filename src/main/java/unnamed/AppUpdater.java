package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.File;

/**
 * Pushes this app's package to explorers whose build is older than the guide's, on its own thread.
 * A message 1 carries the explorer (a Viewpoint); the result lands in its attempts field (1 pushing,
 * 2 done, 3 failed) through UpdateCallback.
 */
public final class AppUpdater extends Handler {
  public static final String TAG = AppUpdater.class.getSimpleName();

  private final Context context;

  public AppUpdater(Context context) {
    super(startThread());
    this.context = context.getApplicationContext();
  }

  private static android.os.Looper startThread() {
    HandlerThread thread = new HandlerThread("AppUpdater");
    thread.start();
    return thread.getLooper();
  }

  @Override
  public final void handleMessage(Message message) {
    if (message.what != 1 || !(message.obj instanceof Viewpoint)) {
      return;
    }
    Viewpoint explorer = (Viewpoint) message.obj;
    File apk = new File(context.getApplicationInfo().sourceDir);
    if (!apk.isFile()) {
      Log.w(TAG, "No application package to push to " + explorer.getDescription());
      return;
    }
    String url = String.format("http://%s%s", BaseEvent.hostOf(explorer), "/upgrade");
    HttpRequest request = FeatureFlags.createRequest(url, FeatureFlags.getUserAgent(context));
    request.body = new FileBody(apk);
    explorer.attempts = 1;
    AsyncHttpFetcher.getInstance()
        .a(request, new UpdateCallback(Stopwatch.createStarted(TickSource.SYSTEM), explorer, url));
  }
}
