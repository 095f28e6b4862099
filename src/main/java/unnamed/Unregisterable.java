package unnamed;

/**
 * A metric service that the shutdown registry tells to stop.
 */
interface Unregisterable {
  void onUnregister();
}
