package unnamed;

final class AppConfigVerifier implements fem {
    static final fem INSTANCE = new AppConfigVerifier();

    private AppConfigVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // AppConfigMessage.level: a number whose lookup returns 0 counts as out of range.
        return TourUris.fromAppConfig(number) != 0;
    }
}
