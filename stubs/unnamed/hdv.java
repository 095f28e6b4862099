// Stands in for the async HTTP library's selector wrapper: the server thread waits on it, c()
// wakes it, and the sockets of the server are registered with it so that they can be closed
// together.
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class hdv {
  private final Set<Closeable> keys = new LinkedHashSet<>();
  private boolean closed;
  private boolean woken;

  /** Registers a socket. A socket registered after close is closed at once. */
  public void a(Closeable key) {
    boolean late;
    synchronized (this) {
      late = closed;
      if (!late) {
        keys.add(key);
      }
    }
    if (late) {
      try {
        key.close();
      } catch (Exception ignored) {
      }
    }
  }

  public synchronized void b(Closeable key) {
    keys.remove(key);
  }

  /** Wakes the waiting server thread. */
  public synchronized void c() {
    woken = true;
    notifyAll();
  }

  /** The registered sockets. */
  public synchronized List<Closeable> d() {
    return new ArrayList<>(keys);
  }

  /** Closes the selector: the server thread ends once its due tasks have run. */
  public synchronized void e() {
    closed = true;
    notifyAll();
  }

  public synchronized boolean b() {
    return closed;
  }

  /** Waits until woken, closed, or the time (0 = no limit) has passed. */
  synchronized void a(long millis) {
    if (!woken && !closed) {
      try {
        wait(millis);
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
      }
    }
    woken = false;
  }
}
