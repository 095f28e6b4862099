package unnamed;

/** Gives the battery metric's optional config from the configured components' battery slot. */
final class BatteryConfigProvider implements hlb<eaz> {
  private final ifm componentsProvider;

  BatteryConfigProvider(ifm componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public eaz b() {
    return (eaz) ((PrimesComponents) componentsProvider.b()).getBatteryMetric();
  }
}
