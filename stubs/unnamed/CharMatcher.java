// Stand-in for Guava's CharMatcher (outside code that can't be had): is(c) and anyOf(chars) make
// matchers; matches tests one char, matchesAllOf a whole sequence.
package unnamed;

public class CharMatcher {
  private final String chars;

  CharMatcher(String chars) {
    this.chars = chars;
  }

  public static CharMatcher is(char match) {
    return new CharMatcher(String.valueOf(match));
  }

  public static CharMatcher anyOf(CharSequence sequence) {
    return new CharMatcher(sequence.toString());
  }

  public boolean matches(char c) {
    return chars.indexOf(c) >= 0;
  }

  public boolean matchesAllOf(CharSequence sequence) {
    for (int i = 0; i < sequence.length(); i++) {
      if (!matches(sequence.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /** The same matcher; nothing to precompute here. */
  public CharMatcher optimized() {
    return this;
  }
}
