package unnamed;

/** Gives the package metric's settings from the configured components' package slot. */
final class PackageStatsOptionalProvider implements Provider<Optional> {
  private final Provider componentsProvider;

  PackageStatsOptionalProvider(Provider componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Optional get() {
    OptionalValue config = ((PrimesComponents) componentsProvider.get()).getPackageMetric();
    return Optional.of(new PackageStats(Optional.fromNullable(config.orNull())));
  }
}
