// Stand-in for Guava's Futures and MoreExecutors (outside code that can't be had), under the
// readable name; its members carry the readable names and the obfuscated ones (a(future,
// callback, executor) addCallback, a(future) getDone, a(executorService) listeningDecorator). elp,
// emi, FutureChains and FutureCallbacks, the other names callers use, extend this class.
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class Futures {
  Futures() {}

  /**
   * The future of a fetch that is not made (AnnotationManager's, when nothing new is advertised):
   * cancelled, as its caller GuideConnectionManager.requestAnnotations takes it, which adds no
   * callback to a cancelled future.
   */
  public static emc<Void> immediateVoidFuture() {
    emc<Void> future = emc.f();
    future.cancel(false);
    return future;
  }

  /** A future of the function's result on the input's value, or of the input's failure. */
  public static emc<Object> transform(elu input, ValueExtractor function, Executor executor) {
    emc<Object> output = emc.f();
    input.a(() -> {
      Object value;
      try {
        value = getDone(input);
      } catch (ExecutionException e) {
        output.setException(e.getCause());
        return;
      } catch (RuntimeException e) {
        // Cancelled.
        output.cancel(false);
        return;
      }
      try {
        output.set(function.apply(value));
      } catch (Throwable t) {
        output.setException(t);
      }
    }, executor);
    return output;
  }

  /** The callback gets the future's value or failure on the executor once it is done. */
  public static void addCallback(elu future, ell callback, Executor executor) {
    Preconditions.checkNotNull(callback);
    future.a(() -> {
      Object value;
      try {
        value = getDone(future);
      } catch (ExecutionException e) {
        callback.a(e.getCause());
        return;
      } catch (RuntimeException | Error e) {
        callback.a(e);
        return;
      }
      callback.a(value);
    }, executor);
  }

  /** addCallback */
  public static void a(elu future, ell callback, Executor executor) {
    addCallback(future, callback, executor);
  }

  public static void addListener(elu future, ell callback, Executor executor) {
    addCallback(future, callback, executor);
  }

  /** The value of a future that is done; throws IllegalStateException when it is not. */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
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

  /** getDone */
  public static <V> V a(Future<V> future) throws ExecutionException {
    return getDone(future);
  }

  /** listeningDecorator: an elv whose submitted tasks run on the given service. */
  public static elv a(ExecutorService delegate) {
    return new ListeningDecorator(delegate);
  }

  private static final class ListeningDecorator extends AbstractExecutorService implements elv {
    private final ExecutorService delegate;

    ListeningDecorator(ExecutorService delegate) {
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public <T> emc<T> submit(Callable<T> task) {
      emc<T> future = emc.f();
      execute(() -> {
        try {
          future.set(task.call());
        } catch (Throwable t) {
          future.setException(t);
        }
      });
      return future;
    }

    @Override
    public void execute(Runnable command) {
      delegate.execute(command);
    }

    @Override
    public void shutdown() {
      delegate.shutdown();
    }

    @Override
    public java.util.List<Runnable> shutdownNow() {
      return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
      return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
      return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate.awaitTermination(timeout, unit);
    }
  }
}
