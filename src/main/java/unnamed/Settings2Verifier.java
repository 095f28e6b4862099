package unnamed;

final class Settings2Verifier implements fem {
    static final fem INSTANCE = new Settings2Verifier();

    private Settings2Verifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Settings2 field 1 (the audio-control value): the callers set 1, 4 and 5; 0 through 5 pass.
        return number >= 0 && number <= 5;
    }
}
