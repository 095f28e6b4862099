package unnamed;

import android.app.Application;

/** What PrimesModule fills: the application, the preferences and registry suppliers, the flags. */
final class PrimesComponentBuilder {
  Application application;
  ValueSupplier prefsProvider;
  ValueSupplier registryProvider;
  PrimesFlags flags;

  void setFlags(PrimesFlags flags) {
    Checks.checkNotNull(flags);
    this.flags = flags;
  }
}
