package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task (outside code that can't be had): completes once with a result
 * or a failure, and hands it to each listener on the main thread, also to listeners added later.
 */
public class cgj {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Object> listeners = new ArrayList<>();
  private boolean complete;
  private Object result;
  private Exception failure;

  public cgj a(ResultCallback listener) {
    return addListener(listener);
  }

  public cgj a(ErrorCallback listener) {
    return addListener(listener);
  }

  /** addOnCompleteListener: hears of the task whether it succeeds or fails. */
  public cgj a(cfz listener) {
    return addListener(listener);
  }

  /** isSuccessful */
  public synchronized boolean b() {
    return complete && failure == null;
  }

  /** getResult */
  public synchronized Object d() {
    return result;
  }

  /** getException */
  public synchronized Exception e() {
    return failure;
  }

  synchronized void setResult(Object result) {
    this.result = result;
    complete();
  }

  synchronized void setException(Exception failure) {
    this.failure = failure;
    complete();
  }

  private synchronized cgj addListener(Object listener) {
    if (complete) {
      dispatch(listener);
    } else {
      listeners.add(listener);
    }
    return this;
  }

  private void complete() {
    complete = true;
    for (Object listener : listeners) {
      dispatch(listener);
    }
    listeners.clear();
  }

  private void dispatch(Object listener) {
    Object result = this.result;
    Exception failure = this.failure;
    mainHandler.post(() -> {
      if (listener instanceof cfz) {
        ((cfz) listener).a(this);
      } else if (failure == null && listener instanceof ResultCallback) {
        ((ResultCallback) listener).onResult(result);
      } else if (failure != null && listener instanceof ErrorCallback) {
        ((ErrorCallback) listener).onFailure(failure);
      }
    });
  }
}
