/*
 * Reports a number as valid when IntEnums.actionFromNumber maps it to a nonzero result.
 */
package unnamed;

final class ActionVerifier implements fem {
    static final fem INSTANCE = new ActionVerifier();

    private ActionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return IntEnums.actionFromNumber(number) != 0;
    }
}
