/*
 * Factory that turns preferences supplied by a Provider into a PersistentStorage.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PersistentStorageProvider implements Factory {
   private final Provider preferencesProvider;

   public PersistentStorageProvider(Provider preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final PersistentStorage get() {
      // Each call fetches the preferences again and builds a new PersistentStorage; it is not
      // cached. The cast fails if the provider yields anything else.
      return new PersistentStorage((SharedPreferences)this.preferencesProvider.get());
   }
}
