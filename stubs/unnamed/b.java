// Stand-in for AndroidX arch's ArchTaskExecutor (obfuscated as b), which can't be had here: a is
// its IO thread executor, a small thread pool.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b {
  /** The IO thread executor. */
  public static final Executor a = Executors.newFixedThreadPool(4);

  private b() {}
}
