/*
 * Reports a number as valid when IntEnums.countFromNumber maps it to a nonzero result.
 */
package unnamed;

final class CountVerifier implements fem {
    static final fem INSTANCE = new CountVerifier();

    private CountVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return IntEnums.countFromNumber(number) != 0;
    }
}
