// Stand-in for Guava's ListenableFuture (outside code that can't be had), under the obfuscated
// name most callers use: a(listener, executor) addListener. ListenableFuture and ResultFuture, the
// readable names, extend it; every emc is all three.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface elu<V> extends Future<V> {
  /** addListener: runs the listener on the executor once the future is done. */
  void a(Runnable listener, Executor executor);

  default void addListener(Runnable listener, Executor executor) {
    a(listener, executor);
  }
}
