// Stand-in for the async HTTP library's request future with a completion callback (outside code that
// can't be had): setCallback(c) tells c the error or the response once the request's head is in, at
// once if it already is.
package unnamed;

public class HttpDownloadTask<V> extends DownloadTask<V> {
  private het callback;
  private boolean completed;
  private Exception error;
  private V value;

  public void setCallback(het callback) {
    boolean now;
    synchronized (this) {
      this.callback = callback;
      now = completed;
    }
    if (now && callback != null) {
      callback.a(error, value);
    }
  }

  @Override
  void set(V value) {
    super.set(value);
    complete(null, value);
  }

  @Override
  void fail(Exception error) {
    super.fail(error);
    complete(error, null);
  }

  private void complete(Exception error, V value) {
    het target;
    synchronized (this) {
      if (completed) {
        return;
      }
      completed = true;
      this.error = error;
      this.value = value;
      target = callback;
    }
    if (target != null) {
      target.a(error, value);
    }
  }
}
