// Stand-in for the account-menu library's account-menu manager (obfuscated as cpj; the library
// can't be had here): the accounts model (a(), getState(), getAccountModel()), the incognito state,
// the event logger, and the popup shown when there are no accounts, which opens Android's
// add-account screen. The app's component makes it (AccountsParams).
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class cpj {
  private final AccountModel accounts;
  private final AccountEventLogger eventLogger;
  private final eaz incognitoState;
  private final Popup popup = new Popup();

  protected cpj(AccountModel accounts, AccountEventLogger eventLogger, eaz incognitoState) {
    this.accounts = accounts;
    this.eventLogger = eventLogger;
    this.incognitoState = incognitoState;
  }

  public final AccountModel a() {
    return accounts;
  }

  public final AccountModel getState() {
    return accounts;
  }

  public final AccountModel getAccountModel() {
    return accounts;
  }

  /** Present only when the incognito feature is on. */
  public final Optional getIncognitoState() {
    return incognitoState.a() ? Optional.of(incognitoState.b()) : Absent.INSTANCE;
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
      anchor.getContext().startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT)
          .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"})
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
