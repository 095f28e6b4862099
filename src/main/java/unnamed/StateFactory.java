package unnamed;

/**
 * Creates a new {@link FlaggedState} with its flag set.
 */
final class StateFactory implements StateSupplier {
    public StateFactory() {}

    @Override
    public final State create() {
        return new FlaggedState(true);
    }
}
