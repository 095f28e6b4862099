package unnamed;

final class SceneControlVerifier implements fem {
    static final fem INSTANCE = new SceneControlVerifier();

    private SceneControlVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // SceneControlRequest.control: a number whose lookup returns 0 counts as out of range.
        return RequestTypes.getSceneControlCode(number) != 0;
    }
}
