// Stand-in for Guava's MoreExecutors.directExecutor() (outside code that can't be had), under a
// name callers use; DirectExecutor.INSTANCE is elf.INSTANCE.
package unnamed;

public final class DirectExecutor {
  public static final elf INSTANCE = elf.INSTANCE;

  private DirectExecutor() {}
}
