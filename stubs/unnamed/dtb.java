// Stand-in for Guava's Ascii.truncate (outside code that can't be had), under the obfuscated name:
// a(text, maxLength, indicator) cuts text to maxLength characters, the indicator included.
package unnamed;

public final class dtb {
  private dtb() {}

  public static String a(CharSequence seq, int maxLength, String truncationIndicator) {
    int truncationLength = maxLength - truncationIndicator.length();
    if (truncationLength < 0) {
      throw new IllegalArgumentException("maxLength must not be less than the indicator's length");
    }
    String text = seq.toString();
    if (text.length() <= maxLength) {
      return text;
    }
    return text.substring(0, truncationLength) + truncationIndicator;
  }
}
