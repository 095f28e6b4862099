// Stand-in for Guava's MoreExecutors.directExecutor() (outside code that can't be had), under a
// name callers use; InlineExecutor.INSTANCE is elf.INSTANCE.
package unnamed;

public final class InlineExecutor {
  public static final elf INSTANCE = elf.INSTANCE;

  private InlineExecutor() {}
}
