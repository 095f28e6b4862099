// Stand-in for Guava's Strings (outside code that can't be had), under a readable name callers use.
// The work is eba's.
package unnamed;

public final class StringChecks extends eba {
  private StringChecks() {}

  public static boolean isNullOrEmpty(String string) {
    return a(string);
  }
}
