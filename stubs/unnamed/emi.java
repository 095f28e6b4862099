// Stand-in for Guava's Futures (outside code that can't be had), under another name callers use;
// the static members are Futures', except a(future), which is Uninterruptibles.getUninterruptibly:
// callers wait on it for a result that another thread completes (as ExplorerCallbacks does), and
// a future that is already done answers at once, as getDone does.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class emi extends Futures {
  private emi() {}

  /** getUninterruptibly */
  public static <V> V a(Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
