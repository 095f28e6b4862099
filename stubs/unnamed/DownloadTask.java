// Stand-in for the async HTTP library's request future (outside code that can't be had): the
// running request's result. cancel() stops the transfer; tryGetException() is the error it already
// ended with, or null.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DownloadTask<V> implements DownloadFuture<V>, hes<V> {
  private final CompletableFuture<V> result = new CompletableFuture<>();

  void set(V value) {
    result.complete(value);
  }

  void fail(Exception error) {
    result.completeExceptionally(error);
  }

  /** Tells callback the error (null if none) and the result once this completes. */
  public void a(het callback) {
    result.whenComplete((value, error) -> callback.a(error instanceof Exception ? (Exception) error : null, value));
  }

  public boolean cancel() {
    return cancel(true);
  }

  @Override
  public boolean cancel(boolean mayInterrupt) {
    return result.cancel(mayInterrupt);
  }

  public Exception tryGetException() {
    if (!result.isDone() || result.isCancelled()) {
      return null;
    }
    try {
      result.getNow(null);
      return null;
    } catch (java.util.concurrent.CompletionException e) {
      return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  @Override
  public boolean isCancelled() {
    return result.isCancelled();
  }

  @Override
  public boolean isDone() {
    return result.isDone();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return result.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return result.get(timeout, unit);
  }
}
