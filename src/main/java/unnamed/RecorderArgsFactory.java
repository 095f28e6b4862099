/*
 * Hands its three stored providers to a new RecorderArgs on every get(), so a null provider fails
 * there rather than when this factory is built.
 */
package unnamed;

public final class RecorderArgsFactory implements Factory<RecorderArgs> {
  private final Provider pDispatcher;
  private final Provider pTimer;
  private final Provider pScheduler;

  public RecorderArgsFactory(Provider p1, Provider p2, Provider p3) {
    this.pDispatcher = p1;
    this.pTimer = p2;
    this.pScheduler = p3;
  }

  @Override
  public final RecorderArgs get() {
    return new RecorderArgs(pDispatcher, pTimer, pScheduler);
  }
}
