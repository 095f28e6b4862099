package unnamed;

/**
 * Reports a number as valid when IntEnums.priorityFromNumber maps it to a nonzero result.
 */
final class PriorityVerifier implements fem {
    static final fem INSTANCE = new PriorityVerifier();

    private PriorityVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return IntEnums.priorityFromNumber(number) != 0;
    }
}
