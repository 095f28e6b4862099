/*
 * Maps 0 and 1 to the two suggestion types and back. forNumber returns null for any other number,
 * and SuggestionTypeVerifier accepts exactly the numbers it maps.
 */
package unnamed;

public enum SuggestionType implements fek {
    UNKNOWN(0),
    HORIZONTAL_SUGGESTIONS_LIST(1);

    private final int number;

    SuggestionType(int n) {
        this.number = n;
    }

    public static fem getVerifier() {
        return SuggestionTypeVerifier.INSTANCE;
    }

    public static SuggestionType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return HORIZONTAL_SUGGESTIONS_LIST;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the number, not the name, so HORIZONTAL_SUGGESTIONS_LIST prints "1".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
