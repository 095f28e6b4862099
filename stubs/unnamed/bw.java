// Stand-in for Room's TransactionExecutor (obfuscated as bw), which can't be had here: runs the
// tasks given to it one after another on the wrapped executor.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class bw implements Executor {
  private final Executor executor;
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private Runnable active;

  public bw(Executor executor) {
    this.executor = executor;
  }

  @Override
  public synchronized void execute(final Runnable command) {
    tasks.offer(() -> {
      try {
        command.run();
      } finally {
        next();
      }
    });
    if (active == null) {
      next();
    }
  }

  private synchronized void next() {
    active = tasks.poll();
    if (active != null) {
      executor.execute(active);
    }
  }
}
