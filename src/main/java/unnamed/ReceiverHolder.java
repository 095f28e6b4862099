package unnamed;

/**
 * Holds its GuideConnectionManager and no other state.
 */
final class ReceiverHolder {
    final GuideConnectionManager owner;

    public ReceiverHolder(final GuideConnectionManager owner) {
        this.owner = owner;
    }
}
