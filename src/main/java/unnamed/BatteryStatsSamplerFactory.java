package unnamed;

/** Makes the sampler a battery capture uses. */
final class BatteryStatsSamplerFactory {
  private BatteryStatsSamplerFactory() {}

  static BatteryStatsSampler create() {
    return new BatteryStatsSampler();
  }
}
