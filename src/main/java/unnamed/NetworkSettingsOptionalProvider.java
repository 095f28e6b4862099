package unnamed;

/** Gives the network metric's settings from the configured components' network slot. */
final class NetworkSettingsOptionalProvider implements Provider<Optional> {
  private final Provider componentsProvider;

  NetworkSettingsOptionalProvider(Provider componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Optional get() {
    return (Optional) ((PrimesComponents) componentsProvider.get()).getNetworkMetric();
  }
}
