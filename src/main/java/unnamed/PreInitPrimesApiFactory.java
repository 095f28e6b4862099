/*
 * Creates a new PreInitPrimesApi on each get, built from flags taken from the injected provider.
 */
package unnamed;

public final class PreInitPrimesApiFactory implements BindingFactory {

  private final InstanceProvider flagsProvider;

  public PreInitPrimesApiFactory(InstanceProvider flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  @Override
  public final Object get() {
    PrimesFlags flags = (PrimesFlags) ((hlc) this.flagsProvider).a;
    return new PreInitPrimesApi(flags);
  }
}
