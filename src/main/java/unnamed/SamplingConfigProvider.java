package unnamed;

/** Gives the optional sampling config it was made with. */
final class SamplingConfigProvider implements hlb<eaz> {
  private final eaz config;

  SamplingConfigProvider(eaz config) {
    this.config = config;
  }

  @Override
  public eaz b() {
    return config;
  }
}
