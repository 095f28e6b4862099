// Stand-in for Guava's Objects.equal and Ascii.toLowerCase (outside code that can't be had), under
// the name ObjectsUtil that callers use; equal is also called as a. Objects, another name, extends it.
package unnamed;

public class ObjectsUtil {
  ObjectsUtil() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static boolean a(Object a, Object b) {
    return equal(a, b);
  }

  /** Lower-cases the ASCII letters only, leaving every other character as it is. */
  public static String normalize(String string) {
    char[] chars = string.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] >= 'A' && chars[i] <= 'Z') {
        chars[i] = (char) (chars[i] ^ 0x20);
      }
    }
    return new String(chars);
  }
}
