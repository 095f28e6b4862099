package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The metrics executor: one daemon thread, named "Primes-" and a number, that runs submitted
 * recordings and scheduled flushes in order.
 */
final class ProxyingTaskExecutorFactory extends ScheduledThreadPoolExecutor implements TaskExecutor {
  public ProxyingTaskExecutorFactory() {
    super(1, new NamedThreadFactory("Primes"));
  }
}
