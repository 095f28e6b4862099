/*
 * Fills a PrimesComponentBuilder with the application, a shared-preferences supplier, default
 * flags and the registry supplier. It null-checks the application, the preferences supplier and
 * the registry supplier, and keeps the builder as component.
 */
package unnamed;

import android.app.Application;

public final class PrimesModule {
  public final PrimesComponentBuilder component;

  public PrimesModule(Application application, PrimesComponentBuilder builder) {
    Checks.checkNotNull(application);
    builder.application = application;

    SharedPreferencesProvider prefsProvider = new SharedPreferencesProvider(application);
    Checks.checkNotNull(prefsProvider);
    builder.prefsProvider = prefsProvider;
    builder.setFlags(PrimesFlags.defaults().build());
    ValueSupplier registryProvider = RegistryProvider.instance;
    Checks.checkNotNull(registryProvider);
    builder.registryProvider = registryProvider;
    this.component = builder;
  }
}
