package unnamed;

import android.content.Context;

/** Runs after the nav drawer stores a newly selected account. */
public final class AccountChangeHandler {
  private AccountChangeHandler() {}

  /** The stored account changed: drop a stored account that the device no longer has. */
  public static void onAccountChanged(Context context) {
    AccountRefresher.refresh(context);
  }
}
