/*
 * Assembles a new BatteryCapture on each b() call, with timing and config taken from their typed
 * providers and a sampler from BatteryStatsSamplerFactory.create().
 */
package unnamed;

public final class BatteryCaptureProvider implements hlb {
  private final ifm contextProvider;

  private final ifm timingProvider;

  private final ifm configProvider;

  public BatteryCaptureProvider(ifm contextProvider,
      ifm timingProvider,
      ifm configProvider) {
    this.contextProvider = contextProvider;
    this.timingProvider = timingProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final BatteryCapture b() {

    // The provider itself is passed on unresolved and becomes BatteryCapture.statsProvider, so its
    // value is read only when a snapshot is built.
    ifm context = this.contextProvider;
    BatteryTiming timing = ((BatteryTimingProvider) timingProvider).b();
    BatteryStatsSampler sampler = BatteryStatsSamplerFactory.create();
    eaz configOptional = ((BatteryConfigProvider) configProvider).b();
    return new BatteryCapture(context, timing, sampler, configOptional);
  }
}
