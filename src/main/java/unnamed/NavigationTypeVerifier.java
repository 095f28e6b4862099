package unnamed;

final class NavigationTypeVerifier implements fem {
    static final fem INSTANCE = new NavigationTypeVerifier();

    private NavigationTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // NavigationRequest.type: a number whose lookup returns 0 counts as out of range.
        return RequestTypes.getNavigationCode(number) != 0;
    }
}
