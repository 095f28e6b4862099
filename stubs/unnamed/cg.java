// Stand-in for the support library's Preconditions under its obfuscated name (outside code that
// can't be had): a(x) checkNotNull.
package unnamed;

public final class cg {
  private cg() {}

  /** checkNotNull */
  public static <T> T a(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
