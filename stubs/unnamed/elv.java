// Stand-in for Guava's ListeningExecutorService (outside code that can't be had), under the
// obfuscated name: an ExecutorService whose submit gives a listenable future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface elv extends ExecutorService {
  @Override
  <T> elu<T> submit(Callable<T> task);
}
