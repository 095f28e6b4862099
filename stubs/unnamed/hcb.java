// Stands in for the async HTTP library's shutdown task: closes every socket and the selector,
// then releases the thread waiting in stop.
package unnamed;

import java.util.concurrent.Semaphore;

public final class hcb implements Runnable {
  private final hdv selector;
  private final Semaphore semaphore;

  public hcb(hdv selector, Semaphore semaphore) {
    this.selector = selector;
    this.semaphore = semaphore;
  }

  @Override
  public void run() {
    hcq.a(selector);
    selector.e();
    semaphore.release();
  }
}
