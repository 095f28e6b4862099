// Stand-in for the account-menu library's model holder (obfuscated as cpj; the library can't be
// had here): the accounts model (a(), getState(), getAccountModel()), incognito state (off), the
// event logger, and the popup shown when there are no accounts, which opens Android's add-account
// screen.
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class cpj {
  private final AccountModel accounts = new AccountModel();
  private final crt eventLogger = new crt();
  private final Popup popup = new Popup();

  public final AccountModel a() {
    return accounts;
  }

  public final AccountModel getState() {
    return accounts;
  }

  public final AccountModel getAccountModel() {
    return accounts;
  }

  /** Incognito is not supported: absent. */
  public final Optional getIncognitoState() {
    return Absent.INSTANCE;
  }

  public final AccountEventLogger getEventLogger() {
    return eventLogger;
  }

  public final Popup getPopup() {
    return popup;
  }

  /** The no-accounts popup; its anchor shows it next to a view. */
  public static final class Popup {
    public final Popup getAnchor() {
      return this;
    }

    /** Offers to add an account: opens the platform's add-account settings. */
    public final void show(View anchor, Object unused) {
      anchor.getContext().startActivity(
          new Intent(Settings.ACTION_ADD_ACCOUNT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
