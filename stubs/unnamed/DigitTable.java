// Stand-in for Guava's Longs.AsciiDigits (outside code that can't be had): the value of an ASCII
// digit or letter (0-9, then a/A = 10 up to z/Z = 35), -1 for any other character.
package unnamed;

public final class DigitTable {
  private DigitTable() {}

  public static int digit(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c >= 'a' && c <= 'z') {
      return c - 'a' + 10;
    }
    if (c >= 'A' && c <= 'Z') {
      return c - 'A' + 10;
    }
    return -1;
  }
}
