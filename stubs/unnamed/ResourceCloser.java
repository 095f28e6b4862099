// Stand-in for Guava's Closer (outside code that can't be had): create(), register(c), rethrow(t),
// close(). close() closes what was registered, last first, and throws the first failure. The
// callers declare no checked exceptions, so an IOException leaves rethrow and close wrapped in an
// UncheckedIOException.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ResourceCloser implements Closeable {
  private final Deque<Closeable> stack = new ArrayDeque<Closeable>(4);
  private Throwable thrown;

  private ResourceCloser() {}

  public static ResourceCloser create() {
    return new ResourceCloser();
  }

  public <C extends Closeable> C register(C closeable) {
    if (closeable != null) {
      stack.addFirst(closeable);
    }
    return closeable;
  }

  /** Keeps e as the failure close() reports first, and throws it on. Never returns. */
  public RuntimeException rethrow(Throwable e) {
    Preconditions.checkNotNull(e);
    thrown = e;
    throw unchecked(e);
  }

  @Override
  public void close() {
    Throwable throwable = thrown;
    while (!stack.isEmpty()) {
      Closeable closeable = stack.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (throwable == null) {
          throwable = e;
        } else if (throwable != e) {
          throwable.addSuppressed(e);
        }
      }
    }
    if (thrown == null && throwable != null) {
      throw unchecked(throwable);
    }
  }

  private static RuntimeException unchecked(Throwable e) {
    if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    }
    if (e instanceof Error) {
      throw (Error) e;
    }
    if (e instanceof IOException) {
      throw new UncheckedIOException((IOException) e);
    }
    throw new RuntimeException(e);
  }
}
