/*
 * Accepts a number only when SuggestionType.forNumber maps it, so only 0 and 1 pass.
 */
package unnamed;

final class SuggestionTypeVerifier implements fem {
    static final fem INSTANCE = new SuggestionTypeVerifier();

    private SuggestionTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SuggestionType.forNumber(number) != null;
    }
}
