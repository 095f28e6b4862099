package unnamed;

/** Registry supplier that constructs a new Registry on each call. */
final class RegistryProvider implements ValueSupplier {
  /**
   * The private constructor limits use to the shared instance.
   */
  private RegistryProvider() {}

  static final ValueSupplier instance = new RegistryProvider();

  @Override
  public Object get() {
    // Every call returns a distinct registry.
    return new Registry();
  }
}
