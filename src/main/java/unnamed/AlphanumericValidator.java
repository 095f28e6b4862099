/*
 * Checks that an identifier is non-empty and uses only ASCII letters, digits and underscores;
 * "ab_1" passes, while "a-b" and "" fail.
 */
package unnamed;

public final class AlphanumericValidator {

  private static final CharSequence ALLOWED_CHARS =
      "abcdefghijklmnopqrstuvwxyz_ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
  private static final CharacterMatcher ALLOWED_MATCHER =
      CharacterMatcher.anyOf(ALLOWED_CHARS).optimized();

  public static boolean isValidIdentifier(String identifier) {
    return !StringChecks.isNullOrEmpty(identifier) && ALLOWED_MATCHER.matchesAllOf(identifier);
  }
}
