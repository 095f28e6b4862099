// Stand-in for the support library's LoaderManager (obfuscated as hf): one per owner; a(id,
// callbacks) (re)starts loader id: the callbacks' loader loads on a background thread, and again
// whenever its content changes, and each result reaches the callbacks on the main thread, unless a
// later restart replaced the loader.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class hf {
  private static final Map<Object, hf> managers = new WeakHashMap<>();
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final SparseArray<ih> current = new SparseArray<>();

  /** getInstance */
  public static synchronized hf a(Object owner) {
    hf manager = managers.get(owner);
    if (manager == null) {
      manager = new hf();
      managers.put(owner, manager);
    }
    return manager;
  }

  /** restartLoader */
  public final void a(final int id, final he callbacks) {
    ih previous = current.get(id);
    if (previous != null) {
      callbacks.b();
      previous.reset();
    }
    final ih loader = callbacks.a();
    loader.callbacks = callbacks;
    loader.forceLoad = new Runnable() {
      @Override
      public void run() {
        executor.execute(new Runnable() {
          @Override
          public void run() {
            final Object data = loader.d();
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                if (current.get(id) == loader) {
                  loader.deliverResult(data);
                } else {
                  loader.onCanceled(data);
                }
              }
            });
          }
        });
      }
    };
    current.put(id, loader);
    loader.forceLoad.run();
  }
}
