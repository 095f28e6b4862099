/*
 * Wraps a SharedPreferences instance that is given once and never reassigned, plus a shared
 * logging tag.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PersistentStorage {
   /**
    * Static, so one tag is shared by every instance.
    */
   public static final LogTag logger = LogTag.of("com/google/android/libraries/performance/primes/persistent/PersistentStorage");
   public final SharedPreferences preferences;

   public PersistentStorage(SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
