/*
 * Reads the current account id from the global preferences. initialize creates the single instance
 * lazily; the lookup itself is static and uses no instance state.
 */
package unnamed;

import android.content.Context;

public final class CurrentAccountHolder {
    private static CurrentAccountHolder instance;

    static {
        instance = null;
    }

    // Singleton pattern
    public static synchronized void initialize() {
        if (instance == null)
            instance = new CurrentAccountHolder();
    }

    public static final Optional getCurrentAccount(Context context) {
        // A null context yields absent instead of a lookup.
        if (context != null) {
            return Optional.fromNullable(ExpeditionsPrefs.getGlobalPrefs(context).getString("pref_key_onegoogle_current_account_id", null));
        }
        return Absent.INSTANCE;
    }
}
