package unnamed;

final class WaitingTypeVerifier implements fem {
    static final fem INSTANCE = new WaitingTypeVerifier();

    private WaitingTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // WaitingMessage.type: a number whose lookup returns 0 counts as out of range.
        return RequestTypes.getWaitingType(number) != 0;
    }
}
