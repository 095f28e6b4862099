package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor singleton that posts every runnable to the main looper; execute returns at once, even
 * on the main thread, and the runnable runs later.
 */
public final class MainThreadExecutor implements Executor {

  public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
  private final Handler handler;

  private MainThreadExecutor() {
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void execute(Runnable r) {
    handler.post(r);
  }
}
