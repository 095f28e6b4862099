package unnamed;

final class LocalizationStateVerifier implements fem {
    static final fem INSTANCE = new LocalizationStateVerifier();

    private LocalizationStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // LocalizationMessage.state: a number whose lookup returns 0 counts as out of range.
        return RequestTypes.getLocalizationState(number) != 0;
    }
}
