/*
 * Singleton ThreadFactory that returns an unstarted thread named "Primes-preInit" for each
 * runnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class PreInitThreadFactory implements ThreadFactory {
  static final ThreadFactory INSTANCE = new PreInitThreadFactory();

  private PreInitThreadFactory() {
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "Primes-preInit");
  }
}
