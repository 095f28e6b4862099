// Stand-in for the async HTTP library's named thread factory (outside code that can't be had):
// every thread it makes is a daemon named after the factory.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
  private final String name;
  private final AtomicInteger count = new AtomicInteger();
  /** 0 (no priority given): threads keep the priority they inherit. */
  private int priority;

  public NamedThreadFactory(String name) {
    this.name = name;
  }

  /** Threads also get the given priority. */
  public NamedThreadFactory(String name, int priority) {
    this(name);
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
    thread.setDaemon(true);
    if (priority != 0) {
      thread.setPriority(priority);
    }
    return thread;
  }
}
