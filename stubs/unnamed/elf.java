// Stand-in for Guava's MoreExecutors.directExecutor() (outside code that can't be had), under the
// obfuscated name: elf.INSTANCE runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum elf implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
