/*
 * Holds a reference to a GuideConnectionManager and nothing else.
 */
package unnamed;

final class ReceiverHolder {
    final GuideConnectionManager manager;

    public ReceiverHolder(final GuideConnectionManager owner) {
        this.manager = owner;
    }
}
