package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a long toast with a string resource; posted to the main thread by server threads. */
final class ToastTask implements Runnable {
  private final Context context;
  private final int resId;

  public ToastTask(Context context, int resId) {
    this.context = context;
    this.resId = resId;
  }

  @Override
  public final void run() {
    Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
  }
}
