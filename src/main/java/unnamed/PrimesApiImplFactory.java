/*
 * Builds a PrimesApiImpl from seven injected providers. Only the application and the pre-init API
 * are resolved when get runs. The other five providers are passed on unresolved, and the
 * background initialization task queries them later.
 */
package unnamed;

import android.app.Application;

public final class PrimesApiImplFactory implements BindingFactory<PrimesApiImpl> {

  private final InstanceProvider applicationProvider;

  private final InstanceProvider executorProvider;

  private final InstanceProvider registryProvider;

  private final InstanceProvider prefsProvider;

  private final InstanceProvider startupProvider;

  private final InstanceProvider preInitApiProvider;

  private final InstanceProvider apiProvider;

  public PrimesApiImplFactory(
      InstanceProvider applicationProvider,
      InstanceProvider executorProvider,
      InstanceProvider registryProvider,
      InstanceProvider prefsProvider,
      InstanceProvider startupProvider,
      InstanceProvider preInitApiProvider,
      InstanceProvider apiProvider) {

    this.applicationProvider = applicationProvider;
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
    this.prefsProvider = prefsProvider;
    this.startupProvider = startupProvider;
    this.preInitApiProvider = preInitApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public final PrimesApiImpl get() {
    Application application =
        (Application) ((hlc) this.applicationProvider).a;
    // Each get asks the provider for a pre-init API. The cast below throws ClassCastException if
    // the provider supplies any other type.
    Object preInitApi = preInitApiProvider.get();
    return new PrimesApiImpl(
        application,
        executorProvider,
        registryProvider,
        prefsProvider,
        startupProvider,
        (PreInitPrimesApi) preInitApi,
        apiProvider);
  }
}
