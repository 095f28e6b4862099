// Stand-in for Guava's Strings (outside code that can't be had), under the name callers use:
// isNullOrEmpty (eba's work) and normalize, Strings.emptyToNull.
package unnamed;

public final class StringUtil extends eba {
  private StringUtil() {}

  public static boolean isNullOrEmpty(String string) {
    return a(string);
  }

  /** emptyToNull: "" becomes null, anything else is returned as it is. */
  public static String normalize(String string) {
    return a(string) ? null : string;
  }
}
