/*
 * Fetches an account ID token for one Google account on a background thread, then on the UI thread
 * stores it with the scope and steers the activity launcher. Any failure during the fetch becomes
 * a null result, which leads to the Play Services check instead of a save.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

public final class AccountIdFetchTask extends AsyncTask {

  private static final String TAG = AccountIdFetchTask.class.getSimpleName();
  final ActivityLauncher callback;
  final String scope;
  /**
   * The application context is kept instead of the passed one, so the running task holds no
   * activity.
   */
  private final Context appContext;
  private final String accountName;

  public AccountIdFetchTask(
      ActivityLauncher callback,
      Context context, String accountName, String scope) {
    this.callback = callback;
    this.scope = scope;
    appContext = context.getApplicationContext();
    this.accountName = accountName;
  }

  @Override
  protected Object doInBackground(Object[] objects) {
    String accountId;
    try {
      Bundle result;
      Context context = appContext;
      String accountName = this.accountName;
      Preconditions.checkNotEmpty(accountName, "accountName must be provided");
      // doInBackground runs on a worker thread, so this passes when the task is executed normally
      // and fails only if the method is called directly on the main thread.
      Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
      AccountAuth.checkAvailable(context);
      result = new Bundle();
      accountId = AccountAuth.getToken(context,
          new Account(this.accountName, "com.google"), "^^_account_id_^^",
          result);
    } catch (Exception e) {
      // Every exception, including the precondition failures above, is logged and mapped to null,
      // so onPostExecute takes the failure branch.
      Log.e(TAG, "Failed to get account ID", e);
      accountId = null;
    }
    return accountId;
  }

  @Override
  protected void onPostExecute(Object accountId) {
    if (accountId != null) {
      // Scope may be null; fromNullable turns it into an absent value instead of failing.
      ExpeditionsPrefs.saveAccount(
          this.callback.activity,
          Optional.fromNullable((String) accountId),
          Optional.fromNullable(scope));
      ActivityLauncher callback = this.callback;
      if (ExpeditionsPrefs.getCurrentAccount(callback.activity).isPresent()) {
        callback.restartHome();
      } else {
        callback.launchForResult();
      }
    } else {
      callback.checkPlayServices();
    }
  }
}
