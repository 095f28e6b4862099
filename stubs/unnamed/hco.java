// Stands in for the async HTTP library's scheduled task: a runnable and the time (ms since the
// epoch; 0 = at once) at which the server thread runs it.
package unnamed;

public final class hco {
  public final Runnable a;
  public final long b;

  public hco(Runnable task, long time) {
    a = task;
    b = time;
  }
}
