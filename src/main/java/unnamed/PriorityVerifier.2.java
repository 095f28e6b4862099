package unnamed;

final class PriorityVerifier implements fem {
    static final fem INSTANCE = new PriorityVerifier();

    private PriorityVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // A zero result from priorityForNumber counts as out of range.
        return DeprecationStatus.priorityForNumber(i) != 0;
    }
}
