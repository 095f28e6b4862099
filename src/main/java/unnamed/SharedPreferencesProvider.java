/*
 * Each get call asks the application again for the private preferences named "primes".
 * PrimesModule hands this supplier to the component builder.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** Supplies the Primes shared preferences on demand. */
final class SharedPreferencesProvider implements ValueSupplier {
  private final Application application;

  public SharedPreferencesProvider(Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return this.application.getSharedPreferences("primes", Context.MODE_PRIVATE);
  }
}
