// Stand-in for the account-menu library's thread factory and default policy-footer customizer (the
// library can't be had here): newThreadFactory() gives background daemon threads.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
  private static final AtomicInteger count = new AtomicInteger();

  public static ThreadFactory newThreadFactory() {
    return runnable -> {
      Thread thread = new Thread(runnable, "accounts-" + count.incrementAndGet());
      thread.setDaemon(true);
      thread.setPriority(Thread.MIN_PRIORITY);
      return thread;
    };
  }
}
