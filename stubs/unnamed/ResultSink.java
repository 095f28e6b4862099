// Stand-in for Guava's SettableFuture (outside code that can't be had), under its readable name
// ResultSink, with the obfuscated members beside: static f() create, a(value) set, a(throwable)
// setException, a(listener, executor) addListener. The one implementation: every instance is an
// emc, the obfuscated name that extends this class. Listeners run once, when the future is done
// (at once if it already is).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ResultSink<V> implements ListenableFuture<V> {
  private static final int PENDING = 0;
  private static final int SUCCEEDED = 1;
  private static final int FAILED = 2;
  private static final int CANCELLED = 3;

  private int state = PENDING;
  private V value;
  private Throwable failure;
  private List<Runnable> listeners = new ArrayList<Runnable>();

  ResultSink() {}

  /** create */
  public static <V> emc<V> f() {
    return new emc<V>();
  }

  public static <V> emc<V> create() {
    return f();
  }

  public static <V> emc<V> getInstance() {
    return f();
  }

  /** set: false when the future was already done. */
  public boolean a(V result) {
    return complete(SUCCEEDED, result, null);
  }

  /** setException: false when the future was already done. */
  public boolean a(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    return complete(FAILED, null, throwable);
  }

  public boolean set(V result) {
    return a(result);
  }

  public boolean setException(Throwable throwable) {
    return a(throwable);
  }

  /** set, under the callback name some callers use. */
  public void onSuccess(V result) {
    set(result);
  }

  /** setException, under the callback name some callers use. */
  public void onFailure(Throwable throwable) {
    setException(throwable);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return complete(CANCELLED, null, null);
  }

  @Override
  public void a(Runnable listener, Executor executor) {
    Preconditions.checkNotNull(listener, "Runnable was null.");
    Preconditions.checkNotNull(executor, "Executor was null.");
    Runnable task = () -> execute(listener, executor);
    synchronized (this) {
      if (state == PENDING) {
        listeners.add(task);
        return;
      }
    }
    task.run();
  }

  @Override
  public synchronized boolean isDone() {
    return state != PENDING;
  }

  @Override
  public synchronized boolean isCancelled() {
    return state == CANCELLED;
  }

  @Override
  public synchronized V get() throws InterruptedException, ExecutionException {
    while (state == PENDING) {
      wait();
    }
    return result();
  }

  @Override
  public synchronized V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long end = System.nanoTime() + unit.toNanos(timeout);
    while (state == PENDING) {
      long remaining = end - System.nanoTime();
      if (remaining <= 0) {
        throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
      }
      TimeUnit.NANOSECONDS.timedWait(this, remaining);
    }
    return result();
  }

  private V result() throws ExecutionException {
    switch (state) {
      case SUCCEEDED:
        return value;
      case FAILED:
        throw new ExecutionException(failure);
      default:
        throw new CancellationException("Task was cancelled.");
    }
  }

  private boolean complete(int newState, V newValue, Throwable newFailure) {
    List<Runnable> toRun;
    synchronized (this) {
      if (state != PENDING) {
        return false;
      }
      state = newState;
      value = newValue;
      failure = newFailure;
      toRun = listeners;
      listeners = null;
      notifyAll();
    }
    for (Runnable listener : toRun) {
      listener.run();
    }
    return true;
  }

  private static void execute(Runnable listener, Executor executor) {
    try {
      executor.execute(listener);
    } catch (RuntimeException e) {
      // As in Guava: a listener that can't be run is logged, not thrown to the one who completes.
      android.util.Log.e("ResultSink", "RuntimeException while executing runnable " + listener
          + " with executor " + executor, e);
    }
  }
}
