// Stand-in for Guava's CharMatcher (outside code that can't be had), under another name callers
// use: anyOf(chars).optimized(). The work is CharMatcher's.
package unnamed;

public final class CharacterMatcher extends CharMatcher {
  private CharacterMatcher(String chars) {
    super(chars);
  }

  public static CharacterMatcher anyOf(CharSequence sequence) {
    return new CharacterMatcher(sequence.toString());
  }

  @Override
  public CharacterMatcher optimized() {
    return this;
  }
}
