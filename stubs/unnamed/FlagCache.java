// Stand-in for the Phenotype flag library's cache of flag values (outside code that can't be had):
// invalidate() drops what was read, so the next read of a flag goes back to its source.
package unnamed;

public final class FlagCache {
  private static volatile int version;

  private FlagCache() {}

  public static void invalidate() {
    version++;
  }
}
