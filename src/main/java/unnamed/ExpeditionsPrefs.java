/*
 * Keeps app-wide state in the "expeditions_global_prefs" file. It stores the known accounts as a
 * JSON array of id/name objects, the current account id, and the latest app build per flight as a
 * Base64-encoded proto. saveAccount merges into the map that getAccounts reads and rewrites the
 * whole array, so both rely on one format. getCurrentAccountName joins that map with the current
 * id. saveLatestAppBuild and getLatestAppBuild meet through latestAppBuildKey.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Set;

public final class ExpeditionsPrefs {
  private static final String TAG = ExpeditionsPrefs.class.getSimpleName();

  public static final boolean SHOW_ACCOUNT_MENU = true;
  public static final boolean ALLOW_ACCOUNT_SWITCH = true;

  private ExpeditionsPrefs() {}

  public static Map getAccounts(Context context) {
    ArrayMap<Object, Object> accounts = new ArrayMap<Object, Object>();
    String encodedAccountsJson = getGlobalPrefs(context)
        .getString("pref_key_accounts", "");

    // An empty or missing value skips parsing and returns an empty map.
    if (!encodedAccountsJson.isEmpty()) {
      try {
        JSONArray accountsJson = new JSONArray(encodedAccountsJson);
        for (int i = 0; i < accountsJson.length(); i++) {
          Object jsonObject = accountsJson.get(i);
          // An element that is not an object aborts parsing. The catch below logs it, and entries
          // read before that index stay in the returned map: an array whose third element is a
          // string gives a map of the first two accounts.
          if (jsonObject instanceof JSONObject) {
            JSONObject account = (JSONObject) jsonObject;
            accounts.put(
                account.getString("json_key_account_id"),
                account.getString("json_key_account_name"));
          } else
            throw new JSONException(
                new StringBuilder(33)
                .append("JSONArray[")
                .append(i)
                .append("] is not a JSONObject.").toString());
        }
      } catch (JSONException e) {
        Log.e(TAG, "Unable to get accounts", e);
      }
    }
    return accounts;
  }

  public static Optional getCurrentAccount(Context context) {
    CurrentAccountHolder.initialize();
    return CurrentAccountHolder.getCurrentAccount(context);
  }

  public static Optional getCurrentAccountName(Context context) {
    CurrentAccountHolder.initialize();
    Map accounts = getAccounts(context);
    Optional currentAccount = CurrentAccountHolder.getCurrentAccount(context);
    // With no current account the key is null, and getAccounts only stores ids read with
    // getString, so the result is absent. An id with no saved name is also absent.
    return Optional.fromNullable((String) accounts.get(currentAccount.orNull()));
  }

  public static Optional getLatestAppBuild(Context context, int pageId) {
    SharedPreferences prefs = getGlobalPrefs(context);
    String encodedProtoString = prefs.getString(latestAppBuildKey(pageId), "");
    if (encodedProtoString.isEmpty()) {
      return Absent.INSTANCE;
    }
    // Only a proto parse failure is caught below; it is logged and treated like a missing build.
    byte[] protoBytes = Base64.decode(encodedProtoString, 0);
    try {
      ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.b();
      return Optional.fromNullable((TourInfo2) ProtoBase
          .parseFrom(TourInfo2.DEFAULT_INSTANCE, protoBytes, extensionRegistry));
    } catch (InvalidProtocolBufferException exception) {
      Log.w(TAG, "Unable to parse Appbuild proto!", exception);
      return Absent.INSTANCE;
    }
  }

  public static SharedPreferences getGlobalPrefs(Context context) {
    return context.getSharedPreferences("expeditions_global_prefs", 0);
  }

  public static boolean hasSignedIntoGuideMode(Context context) {
    return getGlobalPrefs(context).getBoolean("pref_key_has_signed_into_guide_mode", false);
  }

  public static boolean hasCurrentAccount(Context context) {
    return getCurrentAccount(context).isPresent();
  }

  private static String latestAppBuildKey(int flight) {
    // For flight 1 the key is "pref_key_latest_available_app_build_1".
    return new StringBuilder(47).append("pref_key_latest_available_app_build_").append(flight).toString();
  }

  public static void saveAccount(
      Context context,
      Optional accountId,
      Optional accountName) {

    // The id and name must be both present or both absent. With both absent, only the current
    // account id is cleared.
    Preconditions2.checkArgument(accountId.isPresent() == accountName.isPresent());
    SharedPreferences prefs = getGlobalPrefs(context);
    SharedPreferences.Editor editor = prefs.edit();
    if (accountId.isPresent()) {
      Map accounts = getAccounts(context);
      // Putting an existing id replaces its name, so saving the same account again renames it
      // instead of adding a duplicate.
      accounts.put(accountId.get(), accountName.get());
      JSONArray accountsJson = new JSONArray();
      try {
        for (Map.Entry arg : (Set<Map.Entry>) accounts.entrySet()) {
          JSONObject accountItem = new JSONObject();
          accountItem.put("json_key_account_id", arg.getKey());
          accountItem.put("json_key_account_name", arg.getValue());
          accountsJson.put(accountItem);
        }
      } catch (JSONException e) {
        throw new RuntimeException(e);
      }
      editor.putString("pref_key_accounts", accountsJson.toString());
    }
    // This is written in every case. putString with null removes the key, so getCurrentAccount
    // then reports absent.
    editor.putString("pref_key_onegoogle_current_account_id", (String) accountId.orNull()).apply();
  }

  public static void setDidExitJoinFragment(Context context, boolean userExitedAutomatically) {
    getGlobalPrefs(context)
        .edit()
        .putBoolean("pref_key_did_user_exit_in_join_fragment", userExitedAutomatically)
        .apply();
  }

  public static void setShouldShowPlaceMarkers(Context context, boolean shouldShowPlaceMarkers) {
    getGlobalPrefs(context)
        .edit()
        .putBoolean("pref_key_should_show_place_markers_screen", shouldShowPlaceMarkers)
        .apply();
  }

  public static void saveLatestAppBuild(Context context, TourInfo2 tourInfo) {
    SharedPreferences prefs = getGlobalPrefs(context);
    SharedPreferences.Editor editor = prefs.edit();
    byte[] serializedBuild = tourInfo.toByteArray();
    int appBuildFlightIndex =
        TourUris.forNumber(tourInfo.version);
    // A forNumber result of zero becomes one so the index below is not -1. Results 0 and 1 both
    // store under index 0, and 2 stores under index 1, the key that hasAllFeatures reads.
    if (appBuildFlightIndex == 0) {
      appBuildFlightIndex = 1;
    }
    String key = latestAppBuildKey(appBuildFlightIndex - 1);
    editor.putString(key, Base64.encodeToString(serializedBuild, 0));
    editor.apply();
  }
}
