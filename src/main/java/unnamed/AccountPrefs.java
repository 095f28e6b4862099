/*
 * Reads and writes per-account boolean flags and a nag timestamp in a SharedPreferences file named
 * after the account id. Every accessor goes through getPrefs, which picks the file from
 * getPrefsName, so an absent account shares one anonymous file. The flag readers resolve both the
 * key and the default from resources before reading.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

public final class AccountPrefs {

  /**
   * 1000 * 60 * 10 = 600000 ms, which is ten minutes; the L suffix makes the final product a long.
   */
  public static final Long NAG_INTERVAL_MILLIS = 1000 * 60 * 10L;

  private static boolean readBooleanResource(
      Context context,
      Optional accountId,
      int keyRes,
      int defaultVal) {
    Resources res = context.getResources();
    String key = res.getString(keyRes);
    // The default comes from a boolean resource, so a flag with no stored value follows that
    // resource.
    boolean defaultValue = res.getBoolean(defaultVal);
    return readBoolean(context, accountId, key, defaultValue);
  }

  public static boolean readBoolean(
      Context context,
      Optional accountId,
      String key,
      boolean defaultValue) {
    SharedPreferences prefs = getPrefs(context, accountId);
    return prefs.getBoolean(key, defaultValue);
  }

  public static boolean isFlagEnabled(Context context, Optional accountId) {
    return readBooleanResource(context, accountId, 2131886754, 2131034120);
  }

  public static boolean isOtherFlagEnabled(Context context, Optional accountId) {
    return readBooleanResource(context, accountId, 2131886755, 2131034121);
  }

  public static SharedPreferences getPrefs(Context context, Optional accountId) {
    return context.getSharedPreferences(getPrefsName(accountId), 0);
  }

  public static void writeBoolean(Context context, Optional accountId, boolean flag) {
    SharedPreferences prefs = getPrefs(context, accountId);
    SharedPreferences.Editor editor = prefs.edit();

    // This is the same key resource that isFlagEnabled reads, so this write is what that reader
    // later returns.
    String key = context.getString(2131886754);
    editor.putBoolean(key, flag).apply();
  }

  public static String getPrefsName(Optional accountId) {
    // For example, an id of "abc" gives the file "abc_account_prefs".
    return accountId.isPresent()
        ? String.valueOf((String) accountId.get()).concat("_account_prefs")
        : "anonymous_account_prefs";
  }

  public static boolean isAltFlagEnabled(Context context, Optional accountId) {
    return readBooleanResource(context, accountId, 2131886756, 2131034122);
  }

  public static void recordResearchNagShown(Context context, Optional accountId) {
    long currentTimestamp = System.currentTimeMillis();
    SharedPreferences prefs = getPrefs(context, accountId);
    prefs.edit().putLong("pref_key_last_research_mode_nag_timestamp", currentTimestamp).apply();
  }
}
