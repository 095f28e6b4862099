// Stands in for the async HTTP library's AsyncServer: a named server thread that runs posted
// tasks in time order and owns the "selector" (hdv) under which the listening and client sockets
// are registered. The sockets are plain JDK sockets.
package unnamed;

import java.io.Closeable;
import java.util.PriorityQueue;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

public class hcq {
  /** Server threads that are running, keyed by thread. */
  public static final WeakHashMap<Thread, hcq> h = new WeakHashMap<>();

  public final String name;
  public hdv b;
  public PriorityQueue<hco> e = new PriorityQueue<>(1, hcp.a);
  public Thread i;

  public hcq(String name) {
    this.name = name;
  }

  /** True when called on this server's thread. */
  public boolean a() {
    return Thread.currentThread() == i;
  }

  /** Runs the task on the server thread and waits until it has run. */
  public void a(Runnable task) {
    if (a()) {
      task.run();
      return;
    }
    Semaphore done = new Semaphore(0);
    hdv selector;
    synchronized (this) {
      selector = start();
      e.add(new hco(() -> {
        try {
          task.run();
        } finally {
          done.release();
        }
      }, 0L));
    }
    selector.c();
    done.acquireUninterruptibly();
  }

  /** Starts the server thread unless it runs; returns its selector. */
  private synchronized hdv start() {
    if (b == null) {
      final hdv selector = new hdv();
      final PriorityQueue<hco> queue = e;
      b = selector;
      i = new Thread(() -> loop(selector, queue), name);
      i.setDaemon(true);
      synchronized (h) {
        h.put(i, this);
      }
      i.start();
    }
    return b;
  }

  private void loop(hdv selector, PriorityQueue<hco> queue) {
    while (true) {
      Runnable task = null;
      long wait = 0L;
      synchronized (this) {
        hco next = queue.peek();
        if (next != null) {
          long now = System.currentTimeMillis();
          if (next.b <= now) {
            task = queue.poll().a;
          } else {
            wait = next.b - now;
          }
        }
      }
      if (task != null) {
        try {
          task.run();
        } catch (RuntimeException ex) {
          System.err.println(name + ": task failed: " + ex);
        }
        continue;
      }
      if (selector.b()) {
        return;
      }
      selector.a(wait);
    }
  }

  /** Closes every socket registered with the selector. */
  public static void a(hdv selector) {
    for (Closeable c : selector.d()) {
      try {
        c.close();
      } catch (Exception ignored) {
      }
    }
  }
}
