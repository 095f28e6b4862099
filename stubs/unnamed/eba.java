// Stand-in for Guava's Strings (outside code that can't be had), under the obfuscated name most
// callers use: a(s) isNullOrEmpty. StringChecks, the readable name, extends this class.
package unnamed;

public class eba {
  eba() {}

  /** isNullOrEmpty */
  public static boolean a(String string) {
    return string == null || string.isEmpty();
  }
}
