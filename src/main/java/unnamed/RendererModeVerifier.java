package unnamed;

final class RendererModeVerifier implements fem {
    static final fem INSTANCE = new RendererModeVerifier();

    private RendererModeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // RendererConfig.mode: a number whose lookup returns 0 counts as out of range.
        return RequestTypes.getRendererMode(number) != 0;
    }
}
